// Stand-in for the core library's record Aa43 (table Aa43).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa43 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa43id;
	private Aa30 aa30;
	private Long aa43registro;
	private String aa43tabela;

	public Long getAa43id() { return aa43id; }
	public void setAa43id(Long aa43id) { this.aa43id = aa43id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Long getAa43registro() { return aa43registro; }
	public void setAa43registro(Long aa43registro) { this.aa43registro = aa43registro; }
	public String getAa43tabela() { return aa43tabela; }
	public void setAa43tabela(String aa43tabela) { this.aa43tabela = aa43tabela; }

	/** 1 when the permission also limits the navigations of listing screens (CAS0207, "Considerar permissão por usuário nas navegações de listagens"). */
	private Integer aa43listagem;

	public Integer getAa43listagem() { return aa43listagem; }
	public void setAa43listagem(Integer aa43listagem) { this.aa43listagem = aa43listagem; }
}
