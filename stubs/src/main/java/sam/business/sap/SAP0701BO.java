// Stand-in for the core library's BO of SAP0701 (grouping the immobilizations under a principal asset into one new asset).
package sam.business.sap;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;
import sam.vo.sap.Ec01;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec032;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

public class SAP0701BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * Creates the grouping asset (Ab25 with the data given) and its immobilization (Ec03: acquisition date as immobilization date,
	 * original and current value, fiscal rate, also as corporate values; origin, kind and use of the principal's immobilization, not from current
	 * assets and without PIS/COFINS credit, SAP0103's defaults where the principal has none) in the new classification and cost centre from the acquisition
	 * month (Ec032). The immobilizations of the selected principal asset and of the assets under it point to it (ec03bemagrup) and their
	 * assets are written off on the acquisition date as grouped (ab25bxagrup 1). With a lot name and two different accounts, the total
	 * value goes from the credit account (the old classification's asset account) to the debit account on dataLctos. Refused on or
	 * before the CIAP block date.
	 */
	public void gravarValoresApurados(String codigo, String nome, Integer chapa, String descricao, Ab20 ab20, Ab10 ab10, Ab15 tipoDoc, Integer numDoc, Ab80 entidade,
			Date dtGarantia, Integer vidaUtil, String funcao, Integer vidaUtilMeses, boolean construcao, Integer seqItem, Date dtAquis, Decimal totalVA, Decimal va,
			Decimal vo, Decimal txDepr, Ec01 ec01, Ec03 ec03, String codCtaDeb, String codCtaCred, String historico, String nomeLote, Date dataLote, Date dataLctos,
			Date dataBloqCIAP) throws Exception {
		if (ec03 == null) throw new ValidacaoException("Necessário informar o bem a agrupar.");
		if (codigo == null || codigo.trim().isEmpty()) throw new ValidacaoException("Necessário informar o código do novo bem.");
		if (nome == null || nome.trim().isEmpty()) throw new ValidacaoException("Necessário informar o nome do novo bem.");
		if (dtAquis == null) throw new ValidacaoException("Necessário informar a data de aquisição do novo bem.");
		if (ec01 == null) throw new ValidacaoException("Necessário informar a classificação do novo bem.");
		if (dataBloqCIAP != null && !dtAquis.after(dataBloqCIAP)) throw new ValidacaoException("A data de aquisição é anterior ou igual à data de bloqueio do CIAP.");
		if (RootDAO.factory.getAb25DAO().findByUniqueKey(codigo) != null) throw new ValidacaoException("Já existe um bem com o código " + codigo + ".");
		List<Ec03> grupo = RootDAO.factory.getEc03DAO().findAllImobByBemPrincipal(ec03.getAb25ByEc03bem().getAb25codigo());
		Calendar c = new GregorianCalendar();
		c.setTime(dtAquis);
		sql.beginTransaction();
		try {
			Ab25 ab25 = new Ab25();
			ab25.comporEntidade((Aa65) RootDAO.empresaDaSessao(Ab25.class), codigo, nome, descricao, funcao, chapa, ab20, dtAquis, dtGarantia, vidaUtil,
					construcao ? 1 : 0, tipoDoc, numDoc, entidade, seqItem, null, null, null, null, null, 0, null, null, ab10, 0, va, null, null, null, null, null,
					null, null, null, null);
			sql.saveOrUpdate(ab25);
			Ec03 novo = new Ec03();
			novo.setAa65((Aa65) RootDAO.empresaDaSessao(Ec03.class));
			novo.setAb25ByEc03bem(ab25);
			novo.setEc03dtimob(dtAquis);
			novo.setEc03dtimobs(dtAquis);
			novo.setEc03vo(vo);
			novo.setEc03va(va);
			novo.setEc03vas(va);
			novo.setEc03txdepr(txDepr);
			novo.setEc03txdeprs(txDepr);
			novo.setEc03vidautil(vidaUtilMeses);
			novo.setEc03vj(new Decimal(0));
			novo.setEc03vcf(new Decimal(0));
			novo.setEc03vb(new Decimal(0));
			novo.setEc03ac(0);
			novo.setEc03efdpc(0);
			novo.setEc03origem(ec03.getEc03origem() == null ? 1 : ec03.getEc03origem());
			novo.setEc03ident(ec03.getEc03ident() == null ? 1 : ec03.getEc03ident());
			novo.setEc03utilizacao(ec03.getEc03utilizacao() == null ? 1 : ec03.getEc03utilizacao());
			sql.saveOrUpdate(novo);
			Ec032 r = new Ec032();
			r.setEc032ano(c.get(Calendar.YEAR));
			r.setEc032mes(c.get(Calendar.MONTH) + 1);
			r.setEc01(ec01);
			r.setAb20(ab20);
			sql.saveOrUpdate(r);
			sql.ligaAoDono(r, ConsultaSQL.colunaDono(Ec03.class, Ec032.class), novo.getEc03id());
			for (Ec03 e : grupo) {
				sql.executar("UPDATE Ec03 SET ec03bemagrup = :novo WHERE ec03id = :id", "novo", ab25.getAb25id(), "id", e.getEc03id());
				sql.executar("UPDATE Ab25 SET ab25baixa = CAST(:data AS timestamp), ab25bxagrup = 1, ab25motivo = :motivo WHERE ab25id = :id",
						"data", dtAquis, "motivo", "Agrupado no bem " + codigo, "id", e.getAb25ByEc03bem().getAb25id());
			}
			if (nomeLote != null && !nomeLote.trim().isEmpty() && codCtaDeb != null && codCtaCred != null && !codCtaDeb.trim().isEmpty()
					&& !codCtaCred.trim().isEmpty() && !codCtaDeb.equals(codCtaCred) && totalVA != null && totalVA.signum() != 0) {
				Ab21 deb = RootDAO.factory.getAb21DAO().findByUniqueKey(codCtaDeb), cred = RootDAO.factory.getAb21DAO().findByUniqueKey(codCtaCred);
				sam.business.sgc.Eb07BO eb07bo = ProcessoMultitec.factory.getEb07BO();
				Eb07 lote = sam.business.sgc.Lotes.lote(null, nomeLote, dataLote == null ? dtAquis : dataLote, "SAP0701");
				Eb071 e = new Eb071();
				e.setEb07(lote);
				e.setEb071data(dataLctos == null ? dtAquis : dataLctos);
				e.setAb21ByEb071ctadeb(deb);
				e.setAb21ByEb071ctacred(cred);
				e.setEb071valor(totalVA);
				e.setEb071ctacc(0);
				e.setEb071historico(historico == null ? "Agrupamento no bem " + codigo : historico);
				eb07bo.gravarLancamentoContabil(e, false, false);
				sam.business.sgc.Lotes.somaValor(lote, totalVA);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
