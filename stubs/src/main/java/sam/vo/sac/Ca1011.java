// Stand-in for the core library's record Ca1011 (table Ca1011).
package sam.vo.sac;

import sam.types.EntidadeMultitec;

public class Ca1011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca1011id;
	private Ca101 ca101;
	private String ca1011instrucao;
	private Integer ca1011ordem;
	private String ca1011orientacao;
	private String ca1011resposta;

	public Long getCa1011id() { return ca1011id; }
	public void setCa1011id(Long ca1011id) { this.ca1011id = ca1011id; }
	public Ca101 getCa101() { return ca101; }
	public void setCa101(Ca101 ca101) { this.ca101 = ca101; }
	public String getCa1011instrucao() { return ca1011instrucao; }
	public void setCa1011instrucao(String ca1011instrucao) { this.ca1011instrucao = ca1011instrucao; }
	public Integer getCa1011ordem() { return ca1011ordem; }
	public void setCa1011ordem(Integer ca1011ordem) { this.ca1011ordem = ca1011ordem; }
	public String getCa1011orientacao() { return ca1011orientacao; }
	public void setCa1011orientacao(String ca1011orientacao) { this.ca1011orientacao = ca1011orientacao; }
	public String getCa1011resposta() { return ca1011resposta; }
	public void setCa1011resposta(String ca1011resposta) { this.ca1011resposta = ca1011resposta; }
}
