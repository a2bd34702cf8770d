// Stand-in for the core library's record Aa25 (table Aa25).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa25 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa25id;
	private Aa11 aa11;
	private Integer aa25cons;
	private String aa25descr;
	private String aa25na;
	private String aa25nome;
	private Integer aa25tipo;

	public Long getAa25id() { return aa25id; }
	public void setAa25id(Long aa25id) { this.aa25id = aa25id; }
	public Aa11 getAa11() { return aa11; }
	public void setAa11(Aa11 aa11) { this.aa11 = aa11; }
	public Integer getAa25cons() { return aa25cons; }
	public void setAa25cons(Integer aa25cons) { this.aa25cons = aa25cons; }
	public String getAa25descr() { return aa25descr; }
	public void setAa25descr(String aa25descr) { this.aa25descr = aa25descr; }
	public String getAa25na() { return aa25na; }
	public void setAa25na(String aa25na) { this.aa25na = aa25na; }
	public String getAa25nome() { return aa25nome; }
	public void setAa25nome(String aa25nome) { this.aa25nome = aa25nome; }
	public Integer getAa25tipo() { return aa25tipo; }
	public void setAa25tipo(Integer aa25tipo) { this.aa25tipo = aa25tipo; }
}
