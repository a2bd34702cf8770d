// PLAIN STAND-IN (the FCI rules of the tax authority are not kept; this computes the import content from the records) for the core library's SRF0401BO: calculates the import content (CI) of the FCI items from their composition, the imported entries of the components and the item's exits.
package sam.business.srf;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea60;
import sam.vo.srf.Ea601;
import sam.vo.srf.Ea6011;

/**
 * For each FCI item (Ea60) of the items selected, a calculation (Ea601) dated on the date given: the components of the item's
 * composition (Ab76 of the formula given, else (none or 0) the first; components Ab7611 with their loss) and, per unit of the item, the quantity of
 * each component and its unit value in the imported entries (documents of entry, ea01oper 0, not cancelled, whose item's CFOP starts
 * with 3) of the entry period; the unit value of the item's exits (ea01oper 1, not cancelled) of the exit period, interstate ones
 * (entity's state other than the company's) as asked (0 all, 1 interstate only, 2 interstate, or all when there are none); CI = imported
 * value per unit / exit unit value x 100. Each period may look back before its start when it has no movement (retro). Quantities and
 * values are the value fields CAMPODOCQTDE and CAMPODOCTOTAL. An item whose CI is 0 (no exits, or no imported component) gets no calculation unless gerarCIZero.
 * With atualizarOrigem the item's origin (ab50csta) follows the CI: over 70% 8, over 40% 3, else 5 (when the item has imports).
 */
public class SRF0401BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void calcularFCI(Date data, ParametrosWhere whereAb50, Integer formula, int tipoSaidas, Date entIni, Date entFim, boolean entRetro, Date saiIni,
			Date saiFim, boolean saiRetro, boolean gerarCIZero, boolean atualizarOrigem) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do cálculo.");
		if (entIni == null || entFim == null || saiIni == null || saiFim == null) throw new ValidacaoException("Necessário informar os períodos de entradas e saídas.");
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Ea60.class, null));
		if (whereAb50 != null && whereAb50.getWhere() != null && whereAb50.getWhere().trim().length() > 0) w.addWhere("AND", whereAb50);
		List<Ea60> ea60s = sql.listar(Ea60.class, "INNER JOIN Ab50 ON ea60item = ab50id INNER JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY ab50codigo", ProjecaoVendasSRF.pares(w));
		if (ea60s.isEmpty()) throw new ValidacaoException("Não foram encontrados itens da FCI para o cálculo.");
		int qt = campo("CAMPODOCQTDE", 0), total = campo("CAMPODOCTOTAL", 3);
		String dono = ConsultaSQL.colunaDono(Ea01.class, Ea011.class);
		ConsultaSQL dao = sql;
		dao.beginTransaction();
		try {
			for (Ea60 ea60 : ea60s) {
				Ab50 item = ea60.getAb50();
				for (Ea601 c : ea60.getEa601s()) {
					if (data.equals(c.getEa601data())) throw new ValidacaoException("O item " + item.getAb50codigo() + " já possui cálculo da FCI nesta data.");
				}
				Object[] saidas = saidas(item.getAb50id(), dono, qt, total, tipoSaidas, saiIni, saiFim, saiRetro);
				BigDecimal qtSai = (BigDecimal) saidas[0], vlrSai = (BigDecimal) saidas[1];
				BigDecimal unitSai = qtSai.signum() == 0 ? BigDecimal.ZERO : vlrSai.divide(qtSai, 6, RoundingMode.HALF_UP);
				Ea601 calc = new Ea601();
				calc.setEa601data(data);
				calc.setAb50(item);
				calc.setEa601codigo(item.getAb50codigo());
				calc.setEa601descr(item.getAa50() == null ? null : item.getAa50().getAa50descr());
				calc.setEa601ncm(item.getAb10() == null ? null : item.getAb10().getAb10codigo());
				calc.setEa601umv(item.getAb50umv());
				calc.setEa601qtdsaidas(new Decimal(qtSai));
				calc.setEa601vlrsaidas(new Decimal(vlrSai));
				calc.setEa601unitsaidas(new Decimal(unitSai));
				calc.setEa601status(0);
				BigDecimal imp = BigDecimal.ZERO;
				boolean temImportado = false;
				for (Map<String, Object> comp : sql.consultar("SELECT ab7611.ab50 AS comp, ab7611qt, ab7611perda FROM Ab76 INNER JOIN Ab761 ON Ab761.ab761 = ab76id "
						+ "INNER JOIN Ab7611 ON Ab7611.ab7611 = ab761id WHERE ab76item = :item AND ab76formula = COALESCE(:formula, (SELECT MIN(f.ab76formula) FROM Ab76 f WHERE f.ab76item = :item)) "
						+ "ORDER BY ab761seq, ab7611seq", "item", item.getAb50id(), "formula", formula == null || formula == 0 ? null : formula).getLinhas()) {
					BigDecimal q = nz(comp.get("ab7611qt")).multiply(BigDecimal.ONE.add(nz(comp.get("ab7611perda")).movePointLeft(2)));
					Long idComp = ((Number) comp.get("comp")).longValue();
					Object[] ent = entradas(idComp, dono, qt, total, entIni, entFim, entRetro);
					BigDecimal vmu = ((BigDecimal) ent[0]).signum() == 0 ? BigDecimal.ZERO : ((BigDecimal) ent[1]).divide((BigDecimal) ent[0], 6, RoundingMode.HALF_UP);
					if (vmu.signum() != 0) temImportado = true;
					Ea6011 c = new Ea6011();
					c.setAb50(sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", idComp));
					c.setEa6011qtde(new Decimal(nz(comp.get("ab7611qt"))));
					c.setEa6011qtdcomp(new Decimal(q));
					c.setEa6011vmu(new Decimal(vmu));
					c.setEa6011valor(new Decimal(q.multiply(vmu).setScale(6, RoundingMode.HALF_UP)));
					calc.addToEa6011s(c);
					imp = imp.add(q.multiply(vmu));
				}
				calc.setEa601unitimp(new Decimal(imp.setScale(6, RoundingMode.HALF_UP)));
				BigDecimal ci = unitSai.signum() == 0 ? BigDecimal.ZERO : imp.multiply(BigDecimal.valueOf(100)).divide(unitSai, 2, RoundingMode.HALF_UP);
				if (ci.signum() == 0 && !gerarCIZero) continue;
				calc.setEa601ci(new Decimal(ci));
				ea60.addToEa601s(calc);
				dao.saveOrUpdate(ea60);
				if (atualizarOrigem && temImportado) {
					sql.executar("UPDATE Ab50 SET ab50csta = :origem WHERE ab50id = :id", "origem", ci.compareTo(BigDecimal.valueOf(70)) > 0 ? 8
							: ci.compareTo(BigDecimal.valueOf(40)) > 0 ? 3 : 5, "id", item.getAb50id());
				}
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** Quantity and value of the item's exits in the period (or, retro, the latest before it when the period has none). */
	private Object[] saidas(Long item, String dono, int qt, int total, int tipo, Date ini, Date fim, boolean retro) {
		Long uf = null;
		sam.vo.cas.Aa601 m = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa601ByAa65municipio();
		if (m != null && m.getAa60() != null) uf = m.getAa60().getAa60id();
		String inter = "COALESCE((SELECT aa601uf FROM Aa601 WHERE aa601id = aa80municipio), -1) <> COALESCE(:uf, -1)";
		String base = "FROM Ea011 INNER JOIN Ea01 ON ea011." + dono + " = ea01id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id "
				+ "WHERE ea011item = :item AND ea01oper = 1 AND ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null);
		Object[] r = soma(base + (tipo == 0 ? "" : " AND " + inter), qt, total, item, ini, fim, retro, uf);
		if (tipo == 2 && ((BigDecimal) r[0]).signum() == 0) r = soma(base, qt, total, item, ini, fim, retro, uf);
		return r;
	}

	/** Quantity and value of the imported entries (CFOP 3...) of the component in the period (or, retro, the latest before it). */
	private Object[] entradas(Long item, String dono, int qt, int total, Date ini, Date fim, boolean retro) {
		String base = "FROM Ea011 INNER JOIN Ea01 ON ea011." + dono + " = ea01id INNER JOIN Ab13 ON Ea011.ab13 = ab13id WHERE ea011item = :item AND ea01oper = 0 "
				+ "AND ea01cancdata IS NULL AND ab13codigo LIKE '3%'" + RootDAO.getWherePadrao("AND", Ea01.class, null);
		return soma(base, qt, total, item, ini, fim, retro, null);
	}

	private Object[] soma(String base, int qt, int total, Long item, Date ini, Date fim, boolean retro, Long uf) {
		Map<String, Object> r = sql.consultar("SELECT SUM(ea011vlr" + qt + ") AS q, SUM(ea011vlr" + total + ") AS v " + base + " AND ea01dtemis >= :ini AND ea01dtemis <= :fim",
				"item", item, "ini", ini, "fim", fim, "uf", uf).getLinhas().get(0);
		if (nz(r.get("q")).signum() == 0 && retro) {
			Object ultima = sql.valorDe("SELECT MAX(ea01dtemis) " + base + " AND ea01dtemis < :ini", "item", item, "ini", ini, "uf", uf);
			if (ultima != null) r = sql.consultar("SELECT SUM(ea011vlr" + qt + ") AS q, SUM(ea011vlr" + total + ") AS v " + base + " AND ea01dtemis = :dia", "item", item,
					"dia", ultima, "uf", uf).getLinhas().get(0);
		}
		return new Object[] { nz(r.get("q")), nz(r.get("v")) };
	}

	private static BigDecimal nz(Object o) {
		return o == null ? BigDecimal.ZERO : new BigDecimal(o.toString());
	}

	private static int campo(String parametro, int padrao) {
		Decimal d = RootDAO.factory.getAb01DAO().findOneDecimalByCcp(parametro, "CAS");
		return d == null ? padrao : d.intValue();
	}
}
