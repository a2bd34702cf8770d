// Stand-in for the core library's SCF0201P2BO: releasing a financial movement (Da20) into the entries of the current accounts (Da11).
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0201P2BO extends ProcessoMultitec {

	/**
	 * Releases the movement in one transaction: each entry becomes an entry of its current account (Da11, with natures Da111/Da1111 and
	 * treasury items Da112), its document is paid and settled by it with the next settlement number of its key (findMaxQuitaByUK + 1): a
	 * document paid in part stays open (quita 0) with the rest of its value and the part paid becomes a settled copy of it, their cost
	 * centres and natures in proportion; the balances of the accounts are recomposed and the movement is deleted.
	 * With an accounting lot (Eb07) it is saved with its value and each accounting row of the entries (Da2013) becomes an entry of the lot
	 * (Eb071, through Eb07BO, with its cost centres Eb0711) on the payment date: an account missing takes the provisional
	 * account (ctaProvisoria); the history is the row's with the document's data filled in ($1-$8, the entity's short name when
	 * comporHistorico is 0, else its name); a date up to the accounting block (dataBloqLctSGC) or in a closed year (dataUltExEncSGC) is refused.
	 */
	public void liberarMovimento(Da20 da20, sam.vo.sgc.Eb07 eb07, boolean agrupar, Date dataBloqLctSGC, Date dataUltExEncSGC, String ctaProvisoria, int comporHistorico)
			throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			liberar(da20, eb07, agrupar, dataBloqLctSGC, dataUltExEncSGC, ctaProvisoria, comporHistorico);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private void liberar(Da20 da20, sam.vo.sgc.Eb07 eb07, boolean agrupar, Date dataBloqLctSGC, Date dataUltExEncSGC, String ctaProvisoria, int comporHistorico)
			throws Exception {
		Da11BO da11bo = new Da11BO();
		sam.business.sgc.Eb07BO eb07bo = new sam.business.sgc.Eb07BO();
		if (eb07 != null && eb07.getEb07id() == null) eb07bo.gravarLoteContabil(eb07, false, false);
		else if (eb07 != null) sam.business.sgc.Lotes.gravaValor(eb07);
		Ab21 provisoria = ctaProvisoria == null || ctaProvisoria.trim().isEmpty() ? null : RootDAO.factory.getAb21DAO().findByUniqueKey(ctaProvisoria.trim());
		List<Da201> lctos = RootDAO.factory.getDa201DAO().findLctosByMovimentoOrderCta(da20.getDa20id());
		if (lctos.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("O movimento não tem lançamentos.");
		List<Long> ids = new ArrayList<Long>();
		for (Da201 d : lctos) {
			Da02 doc = d.getDa02();
			Da11 da11 = new Da11();
			da11.comporEntidade(d.getAa65(), d.getDa10(), d.getDa201dc(), d.getDa201dtpgto(), d.getAb49(), doc == null ? null : doc.getAb15(), doc == null ? null : doc.getDa02num(),
					doc == null ? null : doc.getDa02parcela(), doc == null ? null : doc.getDa02serie(), doc == null ? null : doc.getDa02dtemis(), null,
					doc == null ? null : doc.getAb80ByDa02ent(), d.getDa40(), d.getDa201liquidoq(), d.getDa201hist(), d.getDa201ci(), agrupar ? d.getDa201agrup() : null,
					da20.getDa20nome(), null, null, null);
			for (Da2011 n : d.getDa2011s()) {
				Da111 da111 = new Da111();
				da111.comporEntidade(da11, n.getAb20(), n.getDa2011valor());
				for (Da20111 c : n.getDa20111s()) new Da1111().comporEntidade(da111, c.getAb40(), c.getDa20111valor());
			}
			for (Da2012 t : d.getDa2012s()) {
				new Da112().comporEntidade(da11, t.getDa2012conc(), t.getAb15(), t.getDa2012num(), t.getDa2012dtemis(), t.getDa2012dtvcto(), t.getDa2012valor(), t.getDa2012cm(),
						t.getDa2012numbco(), t.getDa2012agebco(), t.getDa2012ctabco(), t.getDa2012clibco(), t.getDa2012dtconc(), t.getDa12(), t.getAb39());
			}
			da11bo.gravaLancamento(da11);
			if (eb07 != null) for (Da2013 r : d.getDa2013s()) contabiliza(eb07bo, eb07, d, r, provisoria, dataBloqLctSGC, dataUltExEncSGC, comporHistorico);
			if (doc != null) {
				Da02 quitado = doc;
				java.math.BigDecimal resto = doc.getDa02valor() == null || d.getDa201valorq() == null ? java.math.BigDecimal.ZERO : doc.getDa02valor().subtract(d.getDa201valorq());
				if (resto.signum() > 0) {
					quitado = SCFFiltro.copiaDocumento(doc);
					quitado.setDa02valor(d.getDa201valorq());
					rateia(quitado, d.getDa201valorq());
					doc.setDa02valor(new Decimal(resto));
					rateia(doc, resto);
					RootDAO.factory.getDa02DAO().saveOrUpdate(doc);
				}
				quitado.setDa02dtpgto(d.getDa201dtpgto());
				quitado.setDa02dtbaixa(d.getDa201dtbaixa());
				quitado.setDa02valorq(d.getDa201valorq());
				quitado.setDa02multaq(d.getDa201multaq());
				quitado.setDa02jurosq(d.getDa201jurosq());
				quitado.setDa02encargosq(d.getDa201encargosq());
				quitado.setDa02descontoq(d.getDa201descontoq());
				quitado.setDa02liquidoq(d.getDa201liquidoq());
				quitado.setDa02quita(Integer.valueOf(RootDAO.factory.getDa02DAO().findMaxQuitaByUK(doc.getAb80ByDa02ent().getAb80id(), doc.getAb15().getAb15id(), doc.getDa02num(),
						doc.getDa02serie(), doc.getDa02parcela()) + 1));
				quitado.setDa11(da11);
				RootDAO.factory.getDa02DAO().saveOrUpdate(quitado);
			}
			ids.add(d.getDa201id());
		}
		SCF0201BO.excluir(ids);
		new ConsultaSQL().executar("DELETE FROM Da202 WHERE " + ConsultaSQL.colunaDono(Da20.class, Da202.class) + " = :m", "m", da20.getDa20id());
		new ConsultaSQL().executar("DELETE FROM Da20 WHERE da20id = :m", "m", da20.getDa20id());
	}

	/** The document's cost centres (Da021) and their natures (Da0211) brought to the value in the proportion of their values (SRF2502BO.partes). */
	static void rateia(Da02 doc, java.math.BigDecimal valor) {
		List<Da021> ccs = new ArrayList<Da021>(doc.getDa021s());
		java.math.BigDecimal[] vCc = sam.business.srf.SRF2502BO.partes(valor, ccs.stream().map(Da021::getDa021valor).toArray(java.math.BigDecimal[]::new));
		for (int c = 0; c < vCc.length; c++) {
			List<Da0211> nats = new ArrayList<Da0211>(ccs.get(c).getDa0211s());
			java.math.BigDecimal[] vNat = sam.business.srf.SRF2502BO.partes(vCc[c], nats.stream().map(Da0211::getDa0211valor).toArray(java.math.BigDecimal[]::new));
			for (int n = 0; n < vNat.length; n++) nats.get(n).setDa0211valor(new Decimal(vNat[n]));
			ccs.get(c).setDa021valor(new Decimal(vCc[c]));
		}
	}

	/** The accounting row of the entry as an entry of the lot (see liberarMovimento). */
	private static void contabiliza(sam.business.sgc.Eb07BO eb07bo, sam.vo.sgc.Eb07 eb07, Da201 d, Da2013 r, Ab21 provisoria, Date dataBloqLctSGC, Date dataUltExEncSGC,
			int comporHistorico) throws Exception {
		if (r.getDa2013valor() == null || r.getDa2013valor().signum() <= 0) return;
		Date data = d.getDa201dtpgto();
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("dd/MM/yyyy");
		if (data != null && dataBloqLctSGC != null && !data.after(dataBloqLctSGC))
			throw new sam.kernel.exceptions.ValidacaoException("Os lançamentos contábeis estão bloqueados até " + f.format(dataBloqLctSGC) + ".");
		if (data != null && dataUltExEncSGC != null && !data.after(dataUltExEncSGC))
			throw new sam.kernel.exceptions.ValidacaoException("O exercício contábil está encerrado até " + f.format(dataUltExEncSGC) + ".");
		Da02 doc = d.getDa02();
		Ab80 ent = doc == null ? null : doc.getAb80ByDa02ent();
		String emitente = ent == null || ent.getAa80() == null ? null : comporHistorico == 0 ? ent.getAa80().getAa80na() : ent.getAa80().getAa80nome();
		sam.vo.sgc.Eb071 e = new sam.vo.sgc.Eb071();
		e.setEb07(eb07);
		e.setEb071data(data);
		e.setAb21ByEb071ctadeb(r.getAb21ByDa2013ctadeb() != null ? r.getAb21ByDa2013ctadeb() : provisoria);
		e.setAb21ByEb071ctacred(r.getAb21ByDa2013ctacred() != null ? r.getAb21ByDa2013ctacred() : provisoria);
		e.setEb071valor(r.getDa2013valor());
		e.setEb071historico(sam.util.MetodosDiversos.montarHistorico(r.getDa2013hist() != null ? r.getDa2013hist() : d.getDa201hist(),
				doc == null || doc.getAb15() == null ? null : doc.getAb15().getAb15nome(), doc == null ? null : doc.getDa02num(), doc == null ? null : doc.getDa02serie(),
				doc == null ? null : doc.getDa02dtemis(), emitente, null, doc == null ? null : doc.getDa02parcela(), null, null));
		e.setEb071ci(r.getDa2013ci());
		e.setEb071docnum(doc == null ? null : doc.getDa02num());
		e.setEb071ctacc(r.getDa2013ctacc() == null ? 0 : r.getDa2013ctacc());
		for (Da20131 c : r.getDa20131s()) new sam.vo.sgc.Eb0711().comporEntidade(e, c.getAb20(), c.getDa20131valor());
		eb07bo.gravarLancamentoContabil(e, false, false);
	}
}
