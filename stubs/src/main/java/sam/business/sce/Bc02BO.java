// Stand-in for the core library's Bc02BO (stock movements of table Bc02: posting dates and recording a movement).
package sam.business.sce;

import java.text.SimpleDateFormat;
import java.util.Date;
import sam.types.Decimal;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sce.Bc02;

public class Bc02BO extends ProcessoMultitec {

	/**
	 * Posting dates of a movement on the given day: index 0 for materials, index 1 for products. Refused when stock postings are closed
	 * up to that day: blocked by SCE0614 (SCE parameter DATABLOQLCT) or periods closed by SCE0610 (DATAULTENC).
	 */
	public Date[] confirmarDataLancamento(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do lançamento.");
		for (String parametro : new String[] {"DATABLOQLCT", "DATAULTENC"}) {
			Date fechado = RootDAO.factory.getAb01DAO().findOneDateByCcp(parametro, "SCE");
			if (fechado != null && !data.after(fechado))
				throw new ValidacaoException("Os lançamentos do estoque estão fechados até " + new SimpleDateFormat("dd/MM/yyyy").format(fechado) + ".");
		}
		return new Date[] {data, data};
	}

	/** The unit cost at which the document of this type and number of the entity took the item out of stock (its last exit); without one, the item's average price. */
	public static Decimal custoDaSaida(ConsultaSQL sql, Long item, Long tipo, Integer num, Long ent) {
		return UtilDAO.toDecimal(sql.valorDe("SELECT coalesce((SELECT bc02custounit FROM Bc02 WHERE bc02item = :item AND bc02tipo = :tipo AND bc02num = :num AND bc02ent = :ent"
				+ " AND bc02mov <> 0 ORDER BY bc02id DESC LIMIT 1), ab50pmatu, 0) FROM Ab50 WHERE ab50id = :item", "item", item, "tipo", tipo, "num", num, "ent", ent));
	}

	/** As confirmarDataLancamento: a day before today is allowed, a day up to the closing or the block of the postings is refused. */
	public Date[] confirmarDataLancamentoPermiteAnterior(Date data) throws Exception {
		return confirmarDataLancamento(data);
	}

	/**
	 * Runs the stock formula on the posting of the item: the formula named by the SCE parameter FORMULASCE, with the posting and the item as
	 * its arguments (args[0], args[1]); it changes the posting in place. Without the parameter the posting stays as typed.
	 */
	public void executarFormulaSCE(Bc02 bc02, sam.vo.cgs.Ab50 ab50) throws Exception {
		String formula = RootDAO.factory.getAb01DAO().findOneStringByCcp("FORMULASCE", "SCE");
		if (formula == null || formula.trim().isEmpty()) return;
		ProcessoMultitec.factory.getFormulaBO().executaFormula(0, formula.trim(), new Object[] {bc02, ab50});
	}

	/**
	 * Records a movement (company, user and inclusion instant filled) and moves the balance: bc02mov 0 enters, any other leaves; with a third party's document (bc02tipo3,
	 * bc02num3, bc02ent3) that names it (porDocumento) that document's balance, otherwise the company's own (Bc03BO.atualizaSaldo). The
	 * item's average price moves with it as SCE0607 recalculates it: an entry averages its cost into the item's balance at its current
	 * price (ab50pmatu), an exit leaves at that price (its unit cost and cost); the posting keeps the price after it (bc02pm), the item the new one.
	 */
	public void gravarMovimento(Bc02 bc02) throws Exception {
		Date agora = new Date();
		if (bc02.getAa65() == null) bc02.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
		if (bc02.getAa30() == null) bc02.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		bc02.setBc02dtinc(agora);
		bc02.setBc02horainc(new SimpleDateFormat("HH:mm:ss").format(agora));
		sam.vo.cgs.Ab50 ab50 = bc02.getAb50ByBc02item();
		if (ab50 != null && bc02.getBc02qt() != null) {
			ConsultaSQL sql = new ConsultaSQL();
			Decimal saldo = UtilDAO.toDecimal(sql.valorDe("SELECT coalesce(sum(bc03qtdatu), 0) FROM Bc03 WHERE ab50 = :id", "id", ab50.getAb50id()));
			Decimal pm = UtilDAO.toDecimal(sql.valorDe("SELECT coalesce(ab50pmatu, 0) FROM Ab50 WHERE ab50id = :id", "id", ab50.getAb50id()));
			pm = precoMedio(saldo, pm == null ? new Decimal(0) : pm, bc02.getBc02mov(), bc02.getBc02qt(), bc02.getBc02custo());
			bc02.setBc02pm(pm);
			if (!Integer.valueOf(0).equals(bc02.getBc02mov())) {
				bc02.setBc02custounit(pm);
				bc02.setBc02custo(pm.multiply(bc02.getBc02qt()).round(2));
			}
			sql.executar("UPDATE Ab50 SET ab50pmatu = :pm WHERE ab50id = :id", "pm", pm, "id", ab50.getAb50id());
			ab50.setAb50pmatu(pm);
		}
		RootDAO.factory.getBc02DAO().saveOrUpdate(bc02);
		moveSaldo(bc02, 1);
	}

	/**
	 * Moves the balance the posting moves (its third party's document's when porDocumento, otherwise the own) by its quantity: sinal 1 as
	 * posted (an entry adds), -1 taking the posting off (SCE0609BO's deletion, Ea01BO.estornarMovimentacaoEstoque).
	 */
	public static void moveSaldo(Bc02 bc02, int sinal) {
		boolean doc = porDocumento(bc02);
		new Bc03BO().atualizaSaldo(bc02.getAa65(), bc02.getAb50ByBc02item(), bc02.getAb19(), bc02.getAb54(), bc02.getBc02lote(), bc02.getBc02serie(),
				doc ? bc02.getAb15ByBc02tipo3() : null, doc ? bc02.getBc02num3() : null, doc ? bc02.getAb80ByBc02ent3() : null, bc02.getBc02qt(),
				(bc02.getBc02mov() != null && bc02.getBc02mov().intValue() == 0 ? 1 : -1) * sinal);
	}

	/**
	 * Whether the posting's third party's document (bc02tipo3, bc02num3, bc02ent3) names its balance: an exit's always (the screens put
	 * on it the document of the balance it leaves); an entry's (SCE0201 puts there the document it comes with) only under a movement code
	 * of balance by document (ab59saldodoc 1, "Saldo por Documento (Remessa)", as SCE0211 and SCE0613 take it). The queries read it
	 * through movimentaSaldo.
	 */
	static boolean porDocumento(Bc02 bc02) {
		return !Integer.valueOf(0).equals(bc02.getBc02mov()) || bc02.getAb59() != null && bc02.getAb59().getAb59saldodoc().intValue() == 1;
	}

	/**
	 * SQL condition: the posting of alias lcto (a Bc02) moves the balance of alias saldo (a Bc03), as moveSaldo and Bc03BO.atualizaSaldo
	 * choose it: the same company, item, local and status, the same lot and serial (none, empty or '0' being the same), and, when its third
	 * party's document names its balance (porDocumento), the balance of the document's number with a Bc032 of its type and entity,
	 * otherwise the own balance (no number nor Bc032).
	 */
	public static String movimentaSaldo(String lcto, String saldo) {
		String l = lcto + ".", s = saldo + ".";
		return "(" + l + "bc02item = " + s + "ab50 AND " + l + "aa65 IS NOT DISTINCT FROM " + s + "aa65 AND " + l + "bc02local IS NOT DISTINCT FROM " + s + "ab19 AND "
				+ l + "bc02stat IS NOT DISTINCT FROM " + s + "ab54 AND coalesce(nullif(trim(" + l + "bc02lote), '0'), '') = coalesce(nullif(trim(" + s + "bc03lote), '0'), '') "
				+ "AND coalesce(nullif(trim(" + l + "bc02serie), '0'), '') = coalesce(nullif(trim(" + s + "bc03serie), '0'), '') AND CASE WHEN (" + l + "bc02tipo3 IS NOT NULL OR "
				+ l + "bc02ent3 IS NOT NULL OR coalesce(" + l + "bc02num3, 0) <> 0) AND (" + l + "bc02mov IS DISTINCT FROM 0 OR EXISTS (SELECT 1 FROM Ab59 WHERE ab59id = " + l
				+ "bc02codmov AND ab59saldodoc = 1)) THEN coalesce(" + s + "bc03num, 0) = coalesce(" + l + "bc02num3, 0) AND EXISTS (SELECT 1 FROM Bc032 WHERE Bc032.bc03 = " + s
				+ "bc03id AND (" + l + "bc02tipo3 IS NULL OR Bc032.ab15 = " + l + "bc02tipo3) AND (" + l + "bc02ent3 IS NULL OR Bc032.ab80 = " + l + "bc02ent3)) ELSE coalesce("
				+ s + "bc03num, 0) = 0 AND NOT EXISTS (SELECT 1 FROM Bc032 WHERE Bc032.bc03 = " + s + "bc03id) END)";
	}
	/**
	 * The average price after a posting of q (an entry when mov is 0, costing custo) on the item's balance qt at the price pm: the entry
	 * averages its cost in (its own unit cost when there was no balance), an exit leaves the price as it was.
	 */
	static Decimal precoMedio(Decimal qt, Decimal pm, Integer mov, Decimal q, Decimal custo) {
		if (!Integer.valueOf(0).equals(mov)) return pm;
		if (custo == null) custo = new Decimal(0);
		Decimal novo = qt.add(q);
		if (qt.compareTo(0) > 0 && novo.compareTo(0) > 0) return qt.multiply(pm).add(custo).divide(novo, 6);
		if (q.compareTo(0) > 0) return custo.divide(q, 6);
		return pm;
	}

	/**
	 * Records each movement (as gravarMovimento); the dates were confirmed by the screen (confirmarDataLancamento). A movement whose
	 * bc02qt is empty or zero takes its quantity from the value field of CAS parameter CAMPOQTDESCE, and its cost from CAMPODOCTOTAL.
	 * These are the postings a user makes (entries and exits, documents): each is a main posting (bc02lctprinc 1), which the
	 * traceability (SCE0502, SCE0503) reads, unless it says otherwise.
	 */
	public void gravarLancamentosEstoque(java.util.List<Bc02> lancamentos, Date[] datas) throws Exception {
		Decimal campoQt = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		Decimal campoTotal = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
		for (Bc02 bc02 : lancamentos) {
			verificaCancelamento();
			if (campoQt != null && (bc02.getBc02qt() == null || bc02.getBc02qt().compareTo(new Decimal(0)) == 0)) bc02.setBc02qt(bc02.getValor(campoQt.intValue()));
			if (campoTotal != null && (bc02.getBc02custo() == null || bc02.getBc02custo().compareTo(new Decimal(0)) == 0)) bc02.setBc02custo(bc02.getValor(campoTotal.intValue()));
			if (bc02.getBc02lctprinc() == null) bc02.setBc02lctprinc(1);
			gravarMovimento(bc02);
		}
	}

	/**
	 * Transfers: for each row of the MultiMap (the schema of SCE0203/SCE0207: dataLancamento, bc02Item, dataEmissao, bc02tipoDoc,
	 * bc02numDoc, bc02ent, ..., bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02tipoDoc3Saida,
	 * bc02numDoc3Saida, bc02ent3Saida, the same ...Entrada columns, quantidade) one exit from the origin and one entry at the
	 * destination, each moving its balance, both at the item's average cost (ab50pmatu) when it has one.
	 */
	public void geraLctoTransfEstoque(sam.kernel.util.MultiMap dados, Date[] datas, boolean b1, boolean b2, boolean b3) throws Exception {
		for (int i = 0; i < dados.size(); i++) {
			verificaCancelamento();
			for (String lado : new String[] {"Saida", "Entrada"}) {
				Bc02 bc02 = lancamento(dados, i, lado);
				Decimal pm = bc02.getAb50ByBc02item().getAb50pmatu();
				if (pm != null && bc02.getBc02qt() != null) {
					bc02.setBc02custounit(pm);
					bc02.setBc02custo(pm.multiply(bc02.getBc02qt()));
				}
				gravarMovimento(bc02);
			}
		}
	}

	/** Exits only: one movement per row with the ...Saida columns of the MultiMap (see geraLctoTransfEstoque). */
	public void baixarEstoque(sam.kernel.util.MultiMap dados, Date[] datas, boolean b1, boolean b2) throws Exception {
		for (int i = 0; i < dados.size(); i++) {
			verificaCancelamento();
			gravarMovimento(lancamento(dados, i, "Saida"));
		}
	}

	/** One movement of a row of a transfer MultiMap, side "Saida" or "Entrada"; the movement code gives entry (0) or exit. */
	public static Bc02 lancamento(sam.kernel.util.MultiMap m, int i, String lado) {
		sam.kernel.factory.DAOFactory f = RootDAO.factory;
		Bc02 bc02 = new Bc02();
		Object item = valor(m, i, "bc02Item");
		bc02.setAb50ByBc02item(item instanceof sam.vo.cgs.Ab50 ? (sam.vo.cgs.Ab50) item : f.getAb50DAO().get(id(item)));
		bc02.setBc02data((Date) valor(m, i, "dataLancamento"));
		bc02.setBc02dtemis((Date) valor(m, i, "dataEmissao"));
		Long ab59 = id(valor(m, i, "bc02CodMov" + lado));
		bc02.setAb59(ab59 == null ? null : f.getAb59DAO().get(ab59));
		if (bc02.getAb59() != null) {
			bc02.setBc02mov(bc02.getAb59().getAb59mov());
			bc02.setBc02descrmov(bc02.getAb59().getAb59descr());
		}
		Long stat = id(valor(m, i, "bc02stat" + lado)), local = id(valor(m, i, "bc02Local" + lado));
		bc02.setAb54(stat == null ? null : f.getAb54DAO().get(stat));
		bc02.setAb19(local == null ? null : f.getAb19DAO().get(local));
		bc02.setBc02lote((String) valor(m, i, "bc02lote" + lado));
		bc02.setBc02serie((String) valor(m, i, "bc02serie" + lado));
		Long tipo = id(valor(m, i, "bc02tipoDoc")), ent = id(valor(m, i, "bc02ent"));
		if (tipo == null) tipo = id(valor(m, i, "bc02tipoDoc" + lado));
		if (ent == null) ent = id(valor(m, i, "bc02ent" + lado));
		bc02.setAb15ByBc02tipo(tipo == null ? null : f.getAb15DAO().get(tipo));
		Object num = valor(m, i, "bc02numDoc");
		if (num == null) num = valor(m, i, "bc02numDoc" + lado);
		bc02.setBc02num(num == null ? null : Integer.valueOf(num.toString()));
		bc02.setAb80ByBc02ent(ent == null ? null : f.getAb80DAO().get(ent));
		Object num3 = valor(m, i, "bc02numDoc3" + lado);
		bc02.setBc02num3(num3 == null ? null : Integer.valueOf(num3.toString()));
		Long tipo3 = id(valor(m, i, "bc02tipoDoc3" + lado)), ent3 = id(valor(m, i, "bc02ent3" + lado));
		bc02.setAb15ByBc02tipo3(tipo3 == null ? null : f.getAb15DAO().get(tipo3));
		bc02.setAb80ByBc02ent3(ent3 == null ? null : f.getAb80DAO().get(ent3));
		bc02.setBc02nfcobertura((String) valor(m, i, "bc02nfcobertura"));
		bc02.setBc02qt(sam.types.Decimal.paraDecimal(valor(m, i, "quantidade")));
		return bc02;
	}

	private static Object valor(sam.kernel.util.MultiMap m, int i, String coluna) {
		return m.containsColuna(coluna) ? m.getValueAt(i, coluna) : null;
	}

	private static Long id(Object o) {
		if (o == null) return null;
		if (o instanceof sam.types.EntidadeMultitec) return ((sam.types.EntidadeMultitec) o).getValorId();
		return Long.valueOf(o.toString());
	}
}
