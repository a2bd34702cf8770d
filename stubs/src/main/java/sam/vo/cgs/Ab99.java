// Stand-in for the core library's record Ab99 (table Ab99).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab99 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab99id;
	private Aa65 aa65;
	private Integer ab99anopi;
	private Integer ab99anotam;
	private String ab99codigo;
	private Integer ab99colpi;
	private Integer ab99coltam;
	private Integer ab99conteudo;
	private Integer ab99diapi;
	private Integer ab99diatam;
	private String ab99du;
	private Integer ab99empresapi;
	private Integer ab99horapi;
	private Integer ab99horatam;
	private Integer ab99mespi;
	private Integer ab99mestam;
	private Integer ab99minpi;
	private Integer ab99mintam;
	private String ab99nome;
	private String ab99numrep;
	private Integer ab99nv;
	private Integer ab99outraspi;
	private Integer ab99outrastam;
	private Integer ab99trabcod;
	private Integer ab99trabpi;
	private Integer ab99trabtam;
	private String ab99txtarq;
	private String ab99txtcop;
	private Integer ab99txtqtcop;
	private Integer ab99valcond;
	private String ab99valcont;
	private Integer ab99valpi;
	private Integer ab99valtam;

	public Long getAb99id() { return ab99id; }
	public void setAb99id(Long ab99id) { this.ab99id = ab99id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getAb99anopi() { return ab99anopi; }
	public void setAb99anopi(Integer ab99anopi) { this.ab99anopi = ab99anopi; }
	public Integer getAb99anotam() { return ab99anotam; }
	public void setAb99anotam(Integer ab99anotam) { this.ab99anotam = ab99anotam; }
	public String getAb99codigo() { return ab99codigo; }
	public void setAb99codigo(String ab99codigo) { this.ab99codigo = ab99codigo; }
	public Integer getAb99colpi() { return ab99colpi; }
	public void setAb99colpi(Integer ab99colpi) { this.ab99colpi = ab99colpi; }
	public Integer getAb99coltam() { return ab99coltam; }
	public void setAb99coltam(Integer ab99coltam) { this.ab99coltam = ab99coltam; }
	public Integer getAb99conteudo() { return ab99conteudo; }
	public void setAb99conteudo(Integer ab99conteudo) { this.ab99conteudo = ab99conteudo; }
	public Integer getAb99diapi() { return ab99diapi; }
	public void setAb99diapi(Integer ab99diapi) { this.ab99diapi = ab99diapi; }
	public Integer getAb99diatam() { return ab99diatam; }
	public void setAb99diatam(Integer ab99diatam) { this.ab99diatam = ab99diatam; }
	public String getAb99du() { return ab99du; }
	public void setAb99du(String ab99du) { this.ab99du = ab99du; }
	public Integer getAb99empresapi() { return ab99empresapi; }
	public void setAb99empresapi(Integer ab99empresapi) { this.ab99empresapi = ab99empresapi; }
	public Integer getAb99horapi() { return ab99horapi; }
	public void setAb99horapi(Integer ab99horapi) { this.ab99horapi = ab99horapi; }
	public Integer getAb99horatam() { return ab99horatam; }
	public void setAb99horatam(Integer ab99horatam) { this.ab99horatam = ab99horatam; }
	public Integer getAb99mespi() { return ab99mespi; }
	public void setAb99mespi(Integer ab99mespi) { this.ab99mespi = ab99mespi; }
	public Integer getAb99mestam() { return ab99mestam; }
	public void setAb99mestam(Integer ab99mestam) { this.ab99mestam = ab99mestam; }
	public Integer getAb99minpi() { return ab99minpi; }
	public void setAb99minpi(Integer ab99minpi) { this.ab99minpi = ab99minpi; }
	public Integer getAb99mintam() { return ab99mintam; }
	public void setAb99mintam(Integer ab99mintam) { this.ab99mintam = ab99mintam; }
	public String getAb99nome() { return ab99nome; }
	public void setAb99nome(String ab99nome) { this.ab99nome = ab99nome; }
	public String getAb99numrep() { return ab99numrep; }
	public void setAb99numrep(String ab99numrep) { this.ab99numrep = ab99numrep; }
	public Integer getAb99nv() { return ab99nv; }
	public void setAb99nv(Integer ab99nv) { this.ab99nv = ab99nv; }
	public Integer getAb99outraspi() { return ab99outraspi; }
	public void setAb99outraspi(Integer ab99outraspi) { this.ab99outraspi = ab99outraspi; }
	public Integer getAb99outrastam() { return ab99outrastam; }
	public void setAb99outrastam(Integer ab99outrastam) { this.ab99outrastam = ab99outrastam; }
	public Integer getAb99trabcod() { return ab99trabcod; }
	public void setAb99trabcod(Integer ab99trabcod) { this.ab99trabcod = ab99trabcod; }
	public Integer getAb99trabpi() { return ab99trabpi; }
	public void setAb99trabpi(Integer ab99trabpi) { this.ab99trabpi = ab99trabpi; }
	public Integer getAb99trabtam() { return ab99trabtam; }
	public void setAb99trabtam(Integer ab99trabtam) { this.ab99trabtam = ab99trabtam; }
	public String getAb99txtarq() { return ab99txtarq; }
	public void setAb99txtarq(String ab99txtarq) { this.ab99txtarq = ab99txtarq; }
	public String getAb99txtcop() { return ab99txtcop; }
	public void setAb99txtcop(String ab99txtcop) { this.ab99txtcop = ab99txtcop; }
	public Integer getAb99txtqtcop() { return ab99txtqtcop; }
	public void setAb99txtqtcop(Integer ab99txtqtcop) { this.ab99txtqtcop = ab99txtqtcop; }
	public Integer getAb99valcond() { return ab99valcond; }
	public void setAb99valcond(Integer ab99valcond) { this.ab99valcond = ab99valcond; }
	public String getAb99valcont() { return ab99valcont; }
	public void setAb99valcont(String ab99valcont) { this.ab99valcont = ab99valcont; }
	public Integer getAb99valpi() { return ab99valpi; }
	public void setAb99valpi(Integer ab99valpi) { this.ab99valpi = ab99valpi; }
	public Integer getAb99valtam() { return ab99valtam; }
	public void setAb99valtam(Integer ab99valtam) { this.ab99valtam = ab99valtam; }
}
