// Stand-in for the core library's record Cb031 (table Cb031).
package sam.vo.scv;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;

public class Cb031 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb031id;
	private Ab20 ab20;
	private Ab36 ab36;
	private Ab50 ab50;
	private Date cb031dtb;
	private Date cb031dtutil;
	private Decimal cb031qt;
	private String cb031solicitante;

	public Long getCb031id() { return cb031id; }
	public void setCb031id(Long cb031id) { this.cb031id = cb031id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Date getCb031dtb() { return cb031dtb; }
	public void setCb031dtb(Date cb031dtb) { this.cb031dtb = cb031dtb; }
	public Date getCb031dtutil() { return cb031dtutil; }
	public void setCb031dtutil(Date cb031dtutil) { this.cb031dtutil = cb031dtutil; }
	public Decimal getCb031qt() { return cb031qt; }
	public void setCb031qt(Decimal cb031qt) { this.cb031qt = cb031qt; }
	public String getCb031solicitante() { return cb031solicitante; }
	public void setCb031solicitante(String cb031solicitante) { this.cb031solicitante = cb031solicitante; }
}
