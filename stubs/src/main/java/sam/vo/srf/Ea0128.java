// Stand-in for the core library's record Ea0128 (table Ea0128).
package sam.vo.srf;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ea0128 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0128id;
	private Ab19 ab19;
	private Ea012 ea012;
	private Integer ea0128codvalid;
	private String ea0128correcao;
	private String ea0128descrvalid;
	private Date ea0128dtret;
	private Time ea0128horaret;
	private String ea0128impresso;
	private String ea0128protocolo;
	private Integer ea0128seq;
	private Integer ea0128status;

	public Long getEa0128id() { return ea0128id; }
	public void setEa0128id(Long ea0128id) { this.ea0128id = ea0128id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ea012 getEa012() { return ea012; }
	public void setEa012(Ea012 ea012) { this.ea012 = ea012; }
	public Integer getEa0128codvalid() { return ea0128codvalid; }
	public void setEa0128codvalid(Integer ea0128codvalid) { this.ea0128codvalid = ea0128codvalid; }
	public String getEa0128correcao() { return ea0128correcao; }
	public void setEa0128correcao(String ea0128correcao) { this.ea0128correcao = ea0128correcao; }
	public String getEa0128descrvalid() { return ea0128descrvalid; }
	public void setEa0128descrvalid(String ea0128descrvalid) { this.ea0128descrvalid = ea0128descrvalid; }
	public Date getEa0128dtret() { return ea0128dtret; }
	public void setEa0128dtret(Date ea0128dtret) { this.ea0128dtret = ea0128dtret; }
	public Time getEa0128horaret() { return ea0128horaret; }
	public void setEa0128horaret(Time ea0128horaret) { this.ea0128horaret = ea0128horaret; }
	public String getEa0128impresso() { return ea0128impresso; }
	public void setEa0128impresso(String ea0128impresso) { this.ea0128impresso = ea0128impresso; }
	public String getEa0128protocolo() { return ea0128protocolo; }
	public void setEa0128protocolo(String ea0128protocolo) { this.ea0128protocolo = ea0128protocolo; }
	public Integer getEa0128seq() { return ea0128seq; }
	public void setEa0128seq(Integer ea0128seq) { this.ea0128seq = ea0128seq; }
	public Integer getEa0128status() { return ea0128status; }
	public void setEa0128status(Integer ea0128status) { this.ea0128status = ea0128status; }
}
