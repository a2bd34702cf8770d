// Stand-in for the core library's record Aa37 (table Aa37).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa37 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa37id;
	private String aa37evento;
	private String aa37scriptcomp;
	private String aa37scriptedit;
	private String aa37tarefa;

	public Long getAa37id() { return aa37id; }
	public void setAa37id(Long aa37id) { this.aa37id = aa37id; }
	public String getAa37evento() { return aa37evento; }
	public void setAa37evento(String aa37evento) { this.aa37evento = aa37evento; }
	public String getAa37scriptcomp() { return aa37scriptcomp; }
	public void setAa37scriptcomp(String aa37scriptcomp) { this.aa37scriptcomp = aa37scriptcomp; }
	public String getAa37scriptedit() { return aa37scriptedit; }
	public void setAa37scriptedit(String aa37scriptedit) { this.aa37scriptedit = aa37scriptedit; }
	public String getAa37tarefa() { return aa37tarefa; }
	public void setAa37tarefa(String aa37tarefa) { this.aa37tarefa = aa37tarefa; }
}
