// Stand-in for the core library's record Aa33 (table Aa33).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa33 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa33id;
	private Aa30 aa30;
	private String aa33descr;
	private String aa33exe;
	private Long aa33idrelcustom;
	private Integer aa33menu1;
	private Integer aa33menu2;
	private Integer aa33menu3;
	private String aa33tarefa;

	public Long getAa33id() { return aa33id; }
	public void setAa33id(Long aa33id) { this.aa33id = aa33id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public String getAa33descr() { return aa33descr; }
	public void setAa33descr(String aa33descr) { this.aa33descr = aa33descr; }
	public String getAa33exe() { return aa33exe; }
	public void setAa33exe(String aa33exe) { this.aa33exe = aa33exe; }
	public Long getAa33idrelcustom() { return aa33idrelcustom; }
	public void setAa33idrelcustom(Long aa33idrelcustom) { this.aa33idrelcustom = aa33idrelcustom; }
	public Integer getAa33menu1() { return aa33menu1; }
	public void setAa33menu1(Integer aa33menu1) { this.aa33menu1 = aa33menu1; }
	public Integer getAa33menu2() { return aa33menu2; }
	public void setAa33menu2(Integer aa33menu2) { this.aa33menu2 = aa33menu2; }
	public Integer getAa33menu3() { return aa33menu3; }
	public void setAa33menu3(Integer aa33menu3) { this.aa33menu3 = aa33menu3; }
	public String getAa33tarefa() { return aa33tarefa; }
	public void setAa33tarefa(String aa33tarefa) { this.aa33tarefa = aa33tarefa; }
}
