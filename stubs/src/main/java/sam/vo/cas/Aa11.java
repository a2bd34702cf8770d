// Stand-in for the core library's record Aa11 (table Aa11).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa11 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa11id;
	private Aa10 aa10;
	private String aa11codigo;
	private Integer aa11cons;
	private String aa11descr;
	private String aa11sigla;

	public Long getAa11id() { return aa11id; }
	public void setAa11id(Long aa11id) { this.aa11id = aa11id; }
	public Aa10 getAa10() { return aa10; }
	public void setAa10(Aa10 aa10) { this.aa10 = aa10; }
	public String getAa11codigo() { return aa11codigo; }
	public void setAa11codigo(String aa11codigo) { this.aa11codigo = aa11codigo; }
	public Integer getAa11cons() { return aa11cons; }
	public void setAa11cons(Integer aa11cons) { this.aa11cons = aa11cons; }
	public String getAa11descr() { return aa11descr; }
	public void setAa11descr(String aa11descr) { this.aa11descr = aa11descr; }
	public String getAa11sigla() { return aa11sigla; }
	public void setAa11sigla(String aa11sigla) { this.aa11sigla = aa11sigla; }
}
