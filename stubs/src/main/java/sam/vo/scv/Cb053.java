// Stand-in for the core library's record Cb053 (table Cb053).
package sam.vo.scv;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

public class Cb053 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb053id;
	private Ab15 ab15;
	private Ab80 ab80;
	private Date cb053data;
	private Integer cb053num;
	private Decimal cb053valor;

	public Long getCb053id() { return cb053id; }
	public void setCb053id(Long cb053id) { this.cb053id = cb053id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Date getCb053data() { return cb053data; }
	public void setCb053data(Date cb053data) { this.cb053data = cb053data; }
	public Integer getCb053num() { return cb053num; }
	public void setCb053num(Integer cb053num) { this.cb053num = cb053num; }
	public Decimal getCb053valor() { return cb053valor; }
	public void setCb053valor(Decimal cb053valor) { this.cb053valor = cb053valor; }
}
