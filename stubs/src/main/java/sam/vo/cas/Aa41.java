// Stand-in for the core library's record Aa41 (table Aa41).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa41 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa41id;
	private String aa41nome;
	private String aa41script;
	private String aa41tarefa;

	public Long getAa41id() { return aa41id; }
	public void setAa41id(Long aa41id) { this.aa41id = aa41id; }
	public String getAa41nome() { return aa41nome; }
	public void setAa41nome(String aa41nome) { this.aa41nome = aa41nome; }
	public String getAa41script() { return aa41script; }
	public void setAa41script(String aa41script) { this.aa41script = aa41script; }
	public String getAa41tarefa() { return aa41tarefa; }
	public void setAa41tarefa(String aa41tarefa) { this.aa41tarefa = aa41tarefa; }
}
