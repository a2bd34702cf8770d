// Stand-in for the core library's record Ab79 (table Ab79).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab79 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab79id;
	private Aa65 aa65;
	private String ab79codigo;
	private Date ab79di;
	private String ab79du;
	private String ab79idm;
	private String ab79nome;
	private Integer ab79nv;
	private String ab79tarefa;

	public Long getAb79id() { return ab79id; }
	public void setAb79id(Long ab79id) { this.ab79id = ab79id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb79codigo() { return ab79codigo; }
	public void setAb79codigo(String ab79codigo) { this.ab79codigo = ab79codigo; }
	public Date getAb79di() { return ab79di; }
	public void setAb79di(Date ab79di) { this.ab79di = ab79di; }
	public String getAb79du() { return ab79du; }
	public void setAb79du(String ab79du) { this.ab79du = ab79du; }
	public String getAb79idm() { return ab79idm; }
	public void setAb79idm(String ab79idm) { this.ab79idm = ab79idm; }
	public String getAb79nome() { return ab79nome; }
	public void setAb79nome(String ab79nome) { this.ab79nome = ab79nome; }
	public Integer getAb79nv() { return ab79nv; }
	public void setAb79nv(Integer ab79nv) { this.ab79nv = ab79nv; }
	public String getAb79tarefa() { return ab79tarefa; }
	public void setAb79tarefa(String ab79tarefa) { this.ab79tarefa = ab79tarefa; }
}
