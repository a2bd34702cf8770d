// Stand-in for the core library's record Da302 (table Da302).
package sam.vo.scf;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Da302 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da302id;
	private Ab19 ab19;
	private Date da302data;
	private String da302historico;

	public Long getDa302id() { return da302id; }
	public void setDa302id(Long da302id) { this.da302id = da302id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Date getDa302data() { return da302data; }
	public void setDa302data(Date da302data) { this.da302data = da302data; }
	public String getDa302historico() { return da302historico; }
	public void setDa302historico(String da302historico) { this.da302historico = da302historico; }
}
