// Stand-in for the core library's record Ab59 (table Ab59).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab59 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab59id;
	private Aa65 aa65;
	private Ab041 ab041;
	private String ab59codigo;
	private String ab59descr;
	private Date ab59di;
	private String ab59du;
	private Integer ab59lctprinc;
	private Integer ab59matcred;
	private Integer ab59matcredseq;
	private Integer ab59matdeb;
	private Integer ab59matdebseq;
	private Ab21 ab59matfixacred;
	private Ab21 ab59matfixadeb;
	private Ab23 ab59mathp;
	private Integer ab59mov;
	private Integer ab59nv;
	private Integer ab59prereserva;
	private Integer ab59prodcred;
	private Integer ab59prodcredseq;
	private Integer ab59proddeb;
	private Integer ab59proddebseq;
	private Ab21 ab59prodfixacred;
	private Ab21 ab59prodfixadeb;
	private Ab23 ab59prodhp;
	private Integer ab59requercc;
	private Integer ab59requerdoc;
	private Integer ab59requerent;
	private Integer ab59retorno;
	private Integer ab59saldodoc;
	private Integer ab59scq;
	private Integer ab59tipo;

	public Long getAb59id() { return ab59id; }
	public void setAb59id(Long ab59id) { this.ab59id = ab59id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab041 getAb041() { return ab041; }
	public void setAb041(Ab041 ab041) { this.ab041 = ab041; }
	public String getAb59codigo() { return ab59codigo; }
	public void setAb59codigo(String ab59codigo) { this.ab59codigo = ab59codigo; }
	public String getAb59descr() { return ab59descr; }
	public void setAb59descr(String ab59descr) { this.ab59descr = ab59descr; }
	public Date getAb59di() { return ab59di; }
	public void setAb59di(Date ab59di) { this.ab59di = ab59di; }
	public String getAb59du() { return ab59du; }
	public void setAb59du(String ab59du) { this.ab59du = ab59du; }
	public Integer getAb59lctprinc() { return ab59lctprinc == null ? Integer.valueOf(0) : ab59lctprinc; } // cgs: a flag not stored reads 0 (CGS0609 shows the seeded rows)
	public void setAb59lctprinc(Integer ab59lctprinc) { this.ab59lctprinc = ab59lctprinc; }
	public Integer getAb59matcred() { return ab59matcred; }
	public void setAb59matcred(Integer ab59matcred) { this.ab59matcred = ab59matcred; }
	public Integer getAb59matcredseq() { return ab59matcredseq; }
	public void setAb59matcredseq(Integer ab59matcredseq) { this.ab59matcredseq = ab59matcredseq; }
	public Integer getAb59matdeb() { return ab59matdeb; }
	public void setAb59matdeb(Integer ab59matdeb) { this.ab59matdeb = ab59matdeb; }
	public Integer getAb59matdebseq() { return ab59matdebseq; }
	public void setAb59matdebseq(Integer ab59matdebseq) { this.ab59matdebseq = ab59matdebseq; }
	public Ab21 getAb21ByAb59matfixacred() { return ab59matfixacred; }
	public void setAb21ByAb59matfixacred(Ab21 ab59matfixacred) { this.ab59matfixacred = ab59matfixacred; }
	public Ab21 getAb21ByAb59matfixadeb() { return ab59matfixadeb; }
	public void setAb21ByAb59matfixadeb(Ab21 ab59matfixadeb) { this.ab59matfixadeb = ab59matfixadeb; }
	public Ab23 getAb23ByAb59mathp() { return ab59mathp; }
	public void setAb23ByAb59mathp(Ab23 ab59mathp) { this.ab59mathp = ab59mathp; }
	public Integer getAb59mov() { return ab59mov; }
	public void setAb59mov(Integer ab59mov) { this.ab59mov = ab59mov; }
	public Integer getAb59nv() { return ab59nv; }
	public void setAb59nv(Integer ab59nv) { this.ab59nv = ab59nv; }
	public Integer getAb59prereserva() { return ab59prereserva == null ? Integer.valueOf(0) : ab59prereserva; } // cgs: a flag not stored reads 0 (CGS0609 shows the seeded rows)
	public void setAb59prereserva(Integer ab59prereserva) { this.ab59prereserva = ab59prereserva; }
	public Integer getAb59prodcred() { return ab59prodcred; }
	public void setAb59prodcred(Integer ab59prodcred) { this.ab59prodcred = ab59prodcred; }
	public Integer getAb59prodcredseq() { return ab59prodcredseq; }
	public void setAb59prodcredseq(Integer ab59prodcredseq) { this.ab59prodcredseq = ab59prodcredseq; }
	public Integer getAb59proddeb() { return ab59proddeb; }
	public void setAb59proddeb(Integer ab59proddeb) { this.ab59proddeb = ab59proddeb; }
	public Integer getAb59proddebseq() { return ab59proddebseq; }
	public void setAb59proddebseq(Integer ab59proddebseq) { this.ab59proddebseq = ab59proddebseq; }
	public Ab21 getAb21ByAb59prodfixacred() { return ab59prodfixacred; }
	public void setAb21ByAb59prodfixacred(Ab21 ab59prodfixacred) { this.ab59prodfixacred = ab59prodfixacred; }
	public Ab21 getAb21ByAb59prodfixadeb() { return ab59prodfixadeb; }
	public void setAb21ByAb59prodfixadeb(Ab21 ab59prodfixadeb) { this.ab59prodfixadeb = ab59prodfixadeb; }
	public Ab23 getAb23ByAb59prodhp() { return ab59prodhp; }
	public void setAb23ByAb59prodhp(Ab23 ab59prodhp) { this.ab59prodhp = ab59prodhp; }
	public Integer getAb59requercc() { return ab59requercc == null ? Integer.valueOf(0) : ab59requercc; } // cgs: a flag not stored reads 0 (CGS0609 shows the seeded rows)
	public void setAb59requercc(Integer ab59requercc) { this.ab59requercc = ab59requercc; }
	public Integer getAb59requerdoc() { return ab59requerdoc == null ? Integer.valueOf(0) : ab59requerdoc; } // cgs: a flag not stored reads 0 (CGS0609 shows the seeded rows)
	public void setAb59requerdoc(Integer ab59requerdoc) { this.ab59requerdoc = ab59requerdoc; }
	public Integer getAb59requerent() { return ab59requerent == null ? Integer.valueOf(0) : ab59requerent; } // cgs: a flag not stored reads 0 (CGS0609 shows the seeded rows)
	public void setAb59requerent(Integer ab59requerent) { this.ab59requerent = ab59requerent; }
	public Integer getAb59retorno() { return ab59retorno == null ? Integer.valueOf(0) : ab59retorno; } // cgs: a flag not stored reads 0 (CGS0609 shows the seeded rows)
	public void setAb59retorno(Integer ab59retorno) { this.ab59retorno = ab59retorno; }
	public Integer getAb59saldodoc() { return ab59saldodoc == null ? Integer.valueOf(0) : ab59saldodoc; } // cgs: a flag not stored reads 0 (CGS0609 shows the seeded rows)
	public void setAb59saldodoc(Integer ab59saldodoc) { this.ab59saldodoc = ab59saldodoc; }
	public Integer getAb59scq() { return ab59scq == null ? Integer.valueOf(0) : ab59scq; } // cgs: a flag not stored reads 0 (CGS0609 shows the seeded rows)
	public void setAb59scq(Integer ab59scq) { this.ab59scq = ab59scq; }
	public Integer getAb59tipo() { return ab59tipo; }
	public void setAb59tipo(Integer ab59tipo) { this.ab59tipo = ab59tipo; }
}
