// Stand-in for the core library's SRF2503BO: recalculates the chosen parts of the selected documents (instalments, cost-centre apportionment, tax book, accounting) with the document rules of Ea01BO.
package sam.business.srf;

import java.util.Date;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.business.scv.Ea01BO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab041;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea05;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;

public class SRF2503BO extends ProcessoMultitec {

	/**
	 * The documents of the type (when given), numbers and calculation parameters of the wheres, issued in the period and with the
	 * entry/exit dates of whereES, get again: their items' calculation (Ea01BO.calcularItens), their instalments (from their payment
	 * condition and total, the value field ab18cpovlrscf), their apportionment to cost centres and natures, their tax-book entries and
	 * their accounting entries, their income-tax launches (SRF2502BO's, those made by SRF2502/SRF2503 replaced) and their service-book
	 * entry (Ea05: each value field of the parameter's service-book rows, Ab182, added to the columns the row ticks), as chosen. The items
	 * are calculated by the formula given (modelo), else by their parameter's. Returns the number of documents recalculated.
	 */
	public int recalcularDocumentos(Long idAb15, ParametrosWhere whereNum, ParametrosWhere wherePcd, Date dtIni, Date dtFin, ParametrosWhere whereES, boolean parcelamento,
			boolean livroFiscal, boolean contabilidade, boolean formulaItens, boolean centrosCusto, boolean impostoRenda, boolean livroServico, Ab041 modelo) throws Exception {
		ParametrosWhere w = new ParametrosWhere("ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null));
		if (idAb15 != null) w.addWhere("AND", "ea01tipo = :tipoDoc", "tipoDoc", idAb15);
		if (dtIni != null) w.addWhere("AND", "ea01dtemis >= :dtIni", "dtIni", dtIni);
		if (dtFin != null) w.addWhere("AND", "ea01dtemis <= :dtFin", "dtFin", dtFin);
		for (ParametrosWhere p : new ParametrosWhere[] { whereNum, wherePcd, whereES }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		ListResultSet ids = new ConsultaSQL().consultar("SELECT ea01id FROM Ea01 LEFT JOIN Ab18 ON ea01pcd = ab18id WHERE " + w.getWhere() + " ORDER BY ea01id", w);
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		Ea01BO bo = new Ea01BO();
		dao.beginTransaction();
		try {
			for (int i = 0; i < ids.size(); i++) {
				Ea01 ea01 = dao.get(ids.getLong(i, "ea01id"));
				setMensagem("Recalculando o documento " + ea01.getEa01num());
				if (formulaItens) for (sam.vo.srf.Ea011 it : ea01.getEa011s()) {
					if (modelo == null) bo.calcularItens(it, ea01, null, "SRF2503");
					else bo.executarFormulaItem(modelo, it, ea01.getAb18(), ea01.getAb80ByEa01ent(), ea01.getAa70(), ea01.getAb31(), ea01.getAb60(), null);
				}
				int campo = ea01.getAb18() == null || ea01.getAb18().getAb18cpovlrscf() == null ? 0 : ea01.getAb18().getAb18cpovlrscf();
				Decimal total = ea01.getValor(campo) == null ? new Decimal(0) : ea01.getValor(campo);
				if (parcelamento && ea01.getAb31() != null) {
					parcelar(bo, ea01, total, 0);
				}
				if (centrosCusto && ea01.getAb18() != null) comporCentrosCusto(bo, ea01);
				if (contabilidade) {
					SRF2502BO.refazLancamentosContabeis(bo, ea01, 2);
				}
				if (livroFiscal) bo.comporLancamentosFiscais(ea01);
				if (impostoRenda) {
					ConsultaSQL sql = new ConsultaSQL();
					String docs = "SELECT ed10id FROM Ed10 WHERE ed10ent = :ent AND ed10tipo = :tipo AND ed10num = :num AND ed10origem IN ('SRF2502', 'SRF2503')";
					Object[] doc = {"ent", ea01.getAb80ByEa01ent() == null ? null : ea01.getAb80ByEa01ent().getAb80id(), "tipo", ea01.getAb15ByEa01tipo().getAb15id(), "num", ea01.getEa01num()};
					sql.executar("DELETE FROM Ed101 WHERE " + ConsultaSQL.colunaDono(sam.vo.sgt.Ed10.class, sam.vo.sgt.Ed101.class) + " IN (" + docs + ")", doc);
					sql.executar("DELETE FROM Ed10 WHERE ed10id IN (" + docs + ")", doc);
					SRF2502BO.impostoRenda(ea01, "SRF2503");
				}
				if (livroServico) livroServico(ea01);
				dao.saveOrUpdate(ea01);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
		return ids.size();
	}

	/** Replaces the document's cost centres and their natures (Ea015, Ea0151) by those its items compose under its PCD (Ea01BO.comporCentrosCustoNaturezas). */
	public static void comporCentrosCusto(Ea01BO bo, Ea01 ea01) {
		MultiKeyMap cc = bo.comporCentrosCustoNaturezas(ea01.getEa011s(), ea01.getAb18(), 0, null, true);
		ea01.getEa015s().clear();
		for (Object k : cc.keySet()) {
			Ea015 e = new Ea015();
			e.setAb20(RootDAO.factory.getAb20DAO().get((Long) k));
			e.setEa015valor(cc.getValorDecimal(k, "valor"));
			@SuppressWarnings("unchecked")
			Map<Long, Decimal> nat = (Map<Long, Decimal>) cc.getValueAt(k, "mapNat");
			for (Map.Entry<Long, Decimal> n : nat.entrySet()) {
				Ea0151 e1 = new Ea0151();
				e1.setAb40(RootDAO.factory.getAb40DAO().get(n.getKey()));
				e1.setEa0151valor(n.getValue());
				e.addToEa0151s(e1);
			}
			ea01.addToEa015s(e);
		}
	}

	/** Replaces the document's instalments (Ea013) by those of its payment condition for the total (Ea01BO.parcelamento), the real due dates diasVctoReal days later. */
	public static void parcelar(Ea01BO bo, Ea01 ea01, Decimal total, int diasVctoReal) throws Exception {
		MultiMap p = bo.parcelamento(ea01.getAb31().getAb31id(), ea01.getEa01oper(), false, ea01.getEa01dtemis(), ea01.getEa01dtes(), ea01.getEa01dtemis(), total,
				total, null, null, null, diasVctoReal, 0, new Decimal(0), 0, new Decimal(0), 0, new Decimal(0), new Decimal(0), null, 0, null);
		ea01.getEa013s().clear();
		for (int k = 0; k < p.size(); k++) {
			Ea013 e = new Ea013();
			e.setEa013parcela(p.getValorInteger(k, "numero"));
			e.setEa013dtvcton(p.getValorDate(k, "dtVctoNominal"));
			e.setEa013dtvctor(p.getValorDate(k, "dtVctoReal"));
			e.setEa013valor(p.getValorDecimal(k, "vlrParcela"));
			e.setEa013desconto(p.getValorDecimal(k, "desconto"));
			e.setEa013docfinanc(p.getValorInteger(k, "criacaoDocFin"));
			ea01.addToEa013s(e);
		}
		bo.definirNomeParcela(ea01);
	}

	/** The document's service-book entry (Ea05) again from its parameter's service-book rows (Ab182); none when the parameter has none. */
	private static void livroServico(Ea01 ea01) {
		ea01.getEa05s().clear();
		if (ea01.getAb18() == null) return;
		java.util.List<sam.vo.cgs.Ab182> linhas = new ConsultaSQL().listar(sam.vo.cgs.Ab182.class,
				"WHERE " + ConsultaSQL.colunaDono(sam.vo.cgs.Ab18.class, sam.vo.cgs.Ab182.class) + " = :pcd ORDER BY ab182id", "pcd", ea01.getAb18().getAb18id());
		if (linhas.isEmpty()) return;
		java.math.BigDecimal[] v = new java.math.BigDecimal[9];
		java.util.Arrays.fill(v, java.math.BigDecimal.ZERO);
		for (sam.vo.cgs.Ab182 l : linhas) {
			java.math.BigDecimal x = l.getAb182campovlr() == null || ea01.getValor(l.getAb182campovlr()) == null ? java.math.BigDecimal.ZERO : ea01.getValor(l.getAb182campovlr());
			Integer[] marcas = {l.getAb182serv(), l.getAb182mat(), l.getAb182subemp(), l.getAb182bciss(), l.getAb182txiss(), l.getAb182iss(), l.getAb182isento(), l.getAb182remdev(),
					l.getAb182obsvalor()};
			for (int k = 0; k < 9; k++) if (Integer.valueOf(1).equals(marcas[k])) v[k] = v[k].add(x);
		}
		Ea05 e = new Ea05();
		e.setEa01(ea01);
		e.setEa05serv(new Decimal(v[0]));
		e.setEa05mat(new Decimal(v[1]));
		e.setEa05subemp(new Decimal(v[2]));
		e.setEa05bciss(new Decimal(v[3]));
		e.setEa05txiss(new Decimal(v[4]));
		e.setEa05iss(new Decimal(v[5]));
		e.setEa05isento(new Decimal(v[6]));
		e.setEa05remdev(new Decimal(v[7]));
		e.setEa05obsvalor(new Decimal(v[8]));
		e.setEa05tipoiss(ea01.getAb18().getAb18tipoiss());
		ea01.addToEa05s(e);
	}
}
