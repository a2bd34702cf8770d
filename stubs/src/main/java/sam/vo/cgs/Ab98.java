// Stand-in for the core library's record Ab98 (table Ab98).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab98 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab98id;
	private Aa65 aa65;
	private Ab98 ab98;
	private Ab19 ab98cbo;
	private String ab98codigo;
	private String ab98du;
	private Date ab98esdti;
	private Integer ab98fixo;
	private String ab98funcao;
	private String ab98nome;
	private Integer ab98nv;
	private String ab98perfil;
	private Decimal ab98salario;
	private String ab98tarefa;

	public Long getAb98id() { return ab98id; }
	public void setAb98id(Long ab98id) { this.ab98id = ab98id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab98 getAb98() { return ab98; }
	public void setAb98(Ab98 ab98) { this.ab98 = ab98; }
	public Ab19 getAb19() { return ab98cbo; }
	public void setAb19(Ab19 ab98cbo) { this.ab98cbo = ab98cbo; }
	public String getAb98codigo() { return ab98codigo; }
	public void setAb98codigo(String ab98codigo) { this.ab98codigo = ab98codigo; }
	public String getAb98du() { return ab98du; }
	public void setAb98du(String ab98du) { this.ab98du = ab98du; }
	public Date getAb98esdti() { return ab98esdti; }
	public void setAb98esdti(Date ab98esdti) { this.ab98esdti = ab98esdti; }
	public Integer getAb98fixo() { return ab98fixo; }
	public void setAb98fixo(Integer ab98fixo) { this.ab98fixo = ab98fixo; }
	public String getAb98funcao() { return ab98funcao; }
	public void setAb98funcao(String ab98funcao) { this.ab98funcao = ab98funcao; }
	public String getAb98nome() { return ab98nome; }
	public void setAb98nome(String ab98nome) { this.ab98nome = ab98nome; }
	public Integer getAb98nv() { return ab98nv; }
	public void setAb98nv(Integer ab98nv) { this.ab98nv = ab98nv; }
	public String getAb98perfil() { return ab98perfil; }
	public void setAb98perfil(String ab98perfil) { this.ab98perfil = ab98perfil; }
	public Decimal getAb98salario() { return ab98salario; }
	public void setAb98salario(Decimal ab98salario) { this.ab98salario = ab98salario; }
	public String getAb98tarefa() { return ab98tarefa; }
	public void setAb98tarefa(String ab98tarefa) { this.ab98tarefa = ab98tarefa; }
}
