// Stand-in for the core library's SCF0201BO (financial movements, SCF0201): grouping, changing, deleting and transferring the entries (Da201) of a movement, and regrouping their treasury.
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0201BO extends ProcessoMultitec {

	/** Gives the entries the grouping number and the nominal name. */
	public void agruparLancamentos(Da20 da20, Set<Long> ids, Integer agrup, String nominal, Date dataBloqLct, int comporHistorico) {
		if (ids == null || ids.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Nenhum lançamento a agrupar.");
		new ConsultaSQL().executar("UPDATE Da201 SET da201agrup = :a, da201nominal = :n WHERE da201id IN (:ids)", "a", agrup, "n", nominal, "ids", new ArrayList<Long>(ids));
	}

	/**
	 * Moves the entries to the current account; with a document type given, their treasury items take it; with a standard history, each entry's history is
	 * its text composed with the entry's document (type, number, series, issue, the entity's short (comporHistorico 0) or full name, note, instalment, unit).
	 */
	public void alterarLancamentos(Da20 da20, List<Long> ids, Da10 conta, Ab23 ab23, Ab15 ab15, Date dataBloqLct, int comporHistorico) {
		if (ids == null || ids.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Nenhum lançamento a alterar.");
		if (conta == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar a conta corrente de destino.");
		ConsultaSQL sql = new ConsultaSQL();
		sql.executar("UPDATE Da201 SET da201ctac = :c WHERE da201id IN (:ids)", "c", conta.getDa10id(), "ids", ids);
		if (ab23 != null) {
			sam.types.ListResultSet rs = sql.consultar("SELECT da201id, ab15nome, da02num, da02serie, da02dtemis, aa80na, aa80nome, da02obs, da02parcela, ab36codigo FROM Da201"
					+ " LEFT JOIN Da02 ON da02id = da201docum LEFT JOIN Ab15 ON ab15id = da02tipo LEFT JOIN Ab80 ON ab80id = da02ent LEFT JOIN Aa80 ON aa80id = ab80ent LEFT JOIN Ab36 ON ab36id = Da02.ab36"
					+ " WHERE da201id IN (:ids)", "ids", ids);
			for (int i = 0; i < rs.size(); i++)
				sql.executar("UPDATE Da201 SET da201hist = :h WHERE da201id = :id", "id", rs.getLong(i, "da201id"), "h", sam.util.MetodosDiversos.montarHistorico(ab23.getAb23redacao(), rs.getString(i, "ab15nome"),
						rs.getInteger(i, "da02num"), rs.getString(i, "da02serie"), rs.getDate(i, "da02dtemis"), rs.getString(i, comporHistorico == 0 ? "aa80na" : "aa80nome"), rs.getString(i, "da02obs"),
						rs.getString(i, "da02parcela"), null, rs.getString(i, "ab36codigo")));
		}
		if (ab15 != null) sql.executar("UPDATE Da2012 SET ab15 = :t WHERE da201 IN (:ids)", "t", ab15.getAb15id(), "ids", ids);
	}

	/** Deletes the entries with their natures, cost centres, treasury items and accounting rows. */
	public void excluirLancamentos(Set<Long> ids) {
		if (ids == null || ids.isEmpty()) return;
		excluir(new ArrayList<Long>(ids));
	}

	static void excluir(List<Long> ids) {
		ConsultaSQL sql = new ConsultaSQL();
		sql.executar("DELETE FROM Da20111 WHERE " + ConsultaSQL.colunaDono(Da2011.class, Da20111.class) + " IN (SELECT da2011id FROM Da2011 WHERE da201 IN (:ids))", "ids", ids);
		sql.executar("DELETE FROM Da2011 WHERE da201 IN (:ids)", "ids", ids);
		sql.executar("DELETE FROM Da2012 WHERE da201 IN (:ids)", "ids", ids);
		sql.executar("DELETE FROM Da20131 WHERE " + ConsultaSQL.colunaDono(Da2013.class, Da20131.class) + " IN (SELECT da2013id FROM Da2013 WHERE da201 IN (:ids))", "ids", ids);
		sql.executar("DELETE FROM Da2013 WHERE da201 IN (:ids)", "ids", ids);
		sql.executar("DELETE FROM Da201 WHERE da201id IN (:ids)", "ids", ids);
	}

	/** A new entry of the movement on the account, money in (dc 0) or out (1), of the value, paid and settled on the date. */
	static Da201 lancamento(Da20 da20, Ab49 ab49, String descr, Da10 conta, int dc, Date data, Decimal valor, Integer ci, String hist, Da40 da40, Da02 doc) {
		Da201 d = new Da201();
		Integer lct = RootDAO.factory.getDa201DAO().findNextNumLctoByMovim(da20.getDa20id());
		d.comporEntidade(da20, lct, ab49, descr, conta, dc, doc, data, data, valor, new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), valor, ci == null ? 0 : ci, hist,
				0, null, (sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Da201.class), da40, null);
		return d;
	}

	/** Transfers the value between two accounts: an entry out of the first account (credit) and one into the second (debit), with a cheque when a document type is given. */
	public void transferirContasPorValor(Da20 da20, Ab49 ab49C, String descrC, Da10 contaC, String histC, Ab49 ab49D, String descrD, Da10 contaD, String histD, Date data,
			Decimal valor, Integer ci, Ab15 ab15, Integer num, Da12 da12, Date dtEmis, Date dtVcto, String cm, String numbco, String agebco, String ctabco, String clibco) {
		if (contaC == null || contaD == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar as contas correntes da transferência.");
		if (valor == null || valor.signum() <= 0) throw new sam.kernel.exceptions.ValidacaoException("O valor da transferência deve ser maior que zero.");
		Da20BO bo = new Da20BO();
		Da201 sai = lancamento(da20, ab49C, descrC, contaC, 1, data, valor, ci, histC, null, null);
		if (ab15 != null) new Da2012().comporEntidade(sai, 0, ab15, num, dtEmis, dtVcto, valor, cm, numbco, agebco, ctabco, clibco, null, da12, null);
		bo.gravarLctoFinanceiro(sai);
		Da201 entra = lancamento(da20, ab49D, descrD, contaD, 0, data, valor, ci, histD, null, null);
		if (ab15 != null) new Da2012().comporEntidade(entra, 0, ab15, num, dtEmis, dtVcto, valor, cm, numbco, agebco, ctabco, clibco, null, da12, null);
		bo.gravarLctoFinanceiro(entra);
	}

	/** Each treasury item (Da112) leaves its entry's account (credit) and enters the account given (debit), the item going with both entries. */
	public void transferirContasPorTesouraria(Da20 da20, Ab49 ab49Sai, String descrSai, Ab49 ab49Ent, String descrEnt, Da10 contaEnt, Date data, Integer ci, List lista) {
		if (lista == null || lista.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Nenhum item de tesouraria a transferir.");
		Da20BO bo = new Da20BO();
		for (Object o : lista) {
			Da112 t = (Da112) o;
			Da10 origem = t.getDa11() == null ? null : t.getDa11().getDa10();
			for (int dc = 1; dc >= 0; dc--) {
				Da201 d = lancamento(da20, dc == 1 ? ab49Sai : ab49Ent, dc == 1 ? descrSai : descrEnt, dc == 1 ? origem : contaEnt, dc, data, t.getDa112valor(), ci, null, null, null);
				new Da2012().comporEntidade(d, 0, t.getAb15(), t.getDa112num(), t.getDa112dtemis(), t.getDa112dtvcto(), t.getDa112valor(), t.getDa112cm(), t.getDa112numbco(),
						t.getDa112agebco(), t.getDa112ctabco(), t.getDa112clibco(), null, t.getDa12(), t.getAb39());
				bo.gravarLctoFinanceiro(d);
			}
		}
	}

	/**
	 * Regroups the treasury of the entries: their items are replaced by the cheques given (da12, cm, valor, dtvcto, doc, numero, dtemis, banco,
	 * agencia, conta, clienteBco), on the first entry; the difference of the cheques over the entries goes to the first entry's charges; a
	 * negative one is its discount (descontoOuJuros 0), or ("Quitar em", 1) as well stays owed in a new open document of the type ab15Quita.
	 * All in one transaction: a refusal on the way leaves the entries and their items as they were.
	 */
	public void refazerTesouraria(Da20 da20, List lctos, sam.kernel.util.MultiMap cheques, Decimal diferenca, int tipo, int descontoOuJuros, Ab15 ab15Quita, Date dataBloqLct,
			int comporHistorico) {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			refazer(lctos, cheques, diferenca, descontoOuJuros, ab15Quita);
			sql.commit();
		} catch (RuntimeException e) {
			sql.rollback();
			throw e;
		}
	}

	private static void refazer(List lctos, sam.kernel.util.MultiMap cheques, Decimal diferenca, int descontoOuJuros, Ab15 ab15Quita) {
		if (lctos == null || lctos.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Nenhum lançamento a reagrupar.");
		List<Long> ids = new ArrayList<Long>();
		for (Object o : lctos) ids.add(((Da201) o).getDa201id());
		new ConsultaSQL().executar("DELETE FROM Da2012 WHERE da201 IN (:ids)", "ids", ids);
		Da201 primeiro = RootDAO.factory.getDa201DAO().get(ids.get(0));
		if (diferenca != null && diferenca.signum() < 0 && descontoOuJuros == 1) quitarEm(primeiro.getDa02(), new Decimal(diferenca.negate()), ab15Quita);
		for (int i = 0; i < cheques.size(); i++) {
			new Da2012().comporEntidade(primeiro, 0, (Ab15) cheques.getValueAt(i, "doc"), cheques.getValorInteger(i, "numero"), cheques.getValorDate(i, "dtemis"),
					cheques.getValorDate(i, "dtvcto"), cheques.getValorDecimal(i, "valor"), cheques.getValorString(i, "cm"), cheques.getValorString(i, "banco"),
					cheques.getValorString(i, "agencia"), cheques.getValorString(i, "conta"), cheques.getValorString(i, "clienteBco"), null, (Da12) cheques.getValueAt(i, "da12"), null);
		}
		if (diferenca != null && diferenca.signum() != 0) {
			if (diferenca.signum() > 0) primeiro.setDa201encargosq(new Decimal(Da20BO.nz(primeiro.getDa201encargosq()).add(diferenca)));
			else primeiro.setDa201descontoq(new Decimal(Da20BO.nz(primeiro.getDa201descontoq()).add(diferenca.negate())));
			primeiro.setDa201liquidoq(Da20BO.liquido(primeiro));
		}
		RootDAO.factory.getDa201DAO().saveOrUpdate(primeiro);
	}

	/**
	 * The value owed kept open in a new document of the type: a copy of the document (its entity, data and due dates) with its apportionments
	 * in proportion to the value (SCF0201P2BO.rateia), saved as a new one (Da02BO.gravaDocumentoFinanceiro).
	 */
	private static void quitarEm(Da02 doc, Decimal valor, Ab15 tipo) {
		if (doc == null) throw new sam.kernel.exceptions.ValidacaoException("O primeiro lançamento não tem documento para quitar a diferença.");
		Da02 novo = SCFFiltro.copiaDocumento(doc);
		novo.setAb15(tipo);
		novo.setDa02valor(valor);
		novo.setDa02dtlcto(null);
		novo.setDa02idmemis(null);
		novo.setDa02pgtoautoriz(null);
		novo.setDa02nossonum(null);
		SCF0201P2BO.rateia(novo, valor);
		new Da02BO().gravaDocumentoFinanceiro(novo);
	}
}
