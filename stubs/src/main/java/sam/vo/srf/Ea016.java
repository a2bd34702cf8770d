// Stand-in for the core library's record Ea016 (table Ea016).
package sam.vo.srf;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

public class Ea016 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea016id;
	private Ab15 ab15;
	private Ab80 ab80;
	private Date ea016data;
	private String ea016ecfserie;
	private Integer ea016num;
	private Integer ea016versao;

	public Long getEa016id() { return ea016id; }
	public void setEa016id(Long ea016id) { this.ea016id = ea016id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Date getEa016data() { return ea016data; }
	public void setEa016data(Date ea016data) { this.ea016data = ea016data; }
	public String getEa016ecfserie() { return ea016ecfserie; }
	public void setEa016ecfserie(String ea016ecfserie) { this.ea016ecfserie = ea016ecfserie; }
	public Integer getEa016num() { return ea016num; }
	public void setEa016num(Integer ea016num) { this.ea016num = ea016num; }
	public Integer getEa016versao() { return ea016versao; }
	public void setEa016versao(Integer ea016versao) { this.ea016versao = ea016versao; }
}
