// Stand-in for the core library's record Ca011 (table Ca011).
package sam.vo.sac;

import sam.types.EntidadeMultitec;

public class Ca011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca011id;
	private String ca011descr;
	private Integer ca011ordem;
	private String ca011orientacao;

	public Long getCa011id() { return ca011id; }
	public void setCa011id(Long ca011id) { this.ca011id = ca011id; }
	public String getCa011descr() { return ca011descr; }
	public void setCa011descr(String ca011descr) { this.ca011descr = ca011descr; }
	public Integer getCa011ordem() { return ca011ordem; }
	public void setCa011ordem(Integer ca011ordem) { this.ca011ordem = ca011ordem; }
	public String getCa011orientacao() { return ca011orientacao; }
	public void setCa011orientacao(String ca011orientacao) { this.ca011orientacao = ca011orientacao; }
}
