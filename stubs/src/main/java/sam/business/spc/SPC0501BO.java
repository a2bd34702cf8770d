// Stand-in for the core library's SPC0501BO: spreads the month's calculated costs (Bd021) on the items produced (Bd022/Bd0221), by percentage or by the minutes a formula gives, updates the items' cost and optionally revalues the production entries and recalculates their balances.
package sam.business.spc;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc02;
import sam.vo.spc.Bd01;
import sam.vo.spc.Bd013;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd022;
import sam.vo.spc.Bd0221;

public class SPC0501BO extends ProcessoMultitec {

	/**
	 * For the calculation bd02 (not yet updated): each cost (Bd021) goes to the items that absorb it (Bd013 of its Bd01), each
	 * item taking its percentage; the item's production of the month is the quantity of its stock entries (Bc02) of the month
	 * whose movement code is in the cost's list (bd01listacodmov, codes separated by comma, semicolon or space; empty: any
	 * entry) and its variable cost their cost. One Bd022 per phase and item with the fixed part by cost (Bd0221); the item's
	 * cost (ab50custo, ab50dtcusto) becomes (variable + fixed) / production; with revalorizar, the item's production entries
	 * of dtIni..dtFin (the screen proposes the months after the calculation's) get that unit cost, and the revalued items' balances (Bc03)
	 * and average prices (the postings' bc02pm, the exits' cost, ab50pmatu) are recalculated from dtIni by SCE0607BO. The calculation gets today's update date.
	 * With a formula (the minutes applied, see FormulaSPC), each cost goes to its items in proportion to the minutes the formula gives
	 * for each of them (variables item = Ab50, custo = Bd01, fase, mes, ano, percentual = bd013percentual) instead of their percentage.
	 */
	public void atualizarItens(Bd02 bd02, Integer formula, boolean revalorizar, Date dtIni, Date dtFin) throws Exception {
		if (bd02 == null) throw new ValidacaoException("Não foi efetuado cálculo para o período informado.");
		if (bd02.getBd02dtatu() != null) throw new ValidacaoException("Os itens de estoque já foram atualizados para o período informado.");
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(bd02.getBd02ano(), bd02.getBd02mes() - 1, 1);
		Date inicio = cal.getTime();
		cal.add(Calendar.MONTH, 1);
		Date fim = cal.getTime();
		ConsultaSQL sql = new ConsultaSQL();
		Long empresa = RootDAO.idEmpresa(Bc02.class);

		// item (phase/Ab50 id) -> [Bd022, movement codes used]
		Map<String, Bd022> itens = new LinkedHashMap<>();
		Map<String, List<String>> codigos = new LinkedHashMap<>();
		FormulaSPC minutos = FormulaSPC.de(formula);
		for (Bd021 bd021 : bd02.getBd021s()) {
			verificaCancelamento();
			Bd01 bd01 = bd021.getBd01();
			if (bd01 == null) continue;
			setMensagem("Rateando custo " + bd01.getBd01codigo());
			List<String> movs = lista(bd01.getBd01listacodmov());
			List<Bd013> bd013s = sql.listar(Bd013.class, "WHERE bd01 = :bd01 ORDER BY bd013id", "bd01", bd01.getBd01id());
			int fase = bd01.getBd01fase() == null ? 0 : bd01.getBd01fase();
			// with the formula, the minutes applied of each item and their sum
			Map<Bd013, Decimal> minutosItem = new LinkedHashMap<>();
			Decimal totalMinutos = new Decimal(0);
			if (minutos != null) {
				for (Bd013 bd013 : bd013s) {
					if (bd013.getAb50() == null) continue;
					Map<String, Object> v = new LinkedHashMap<>();
					v.put("item", bd013.getAb50());
					v.put("custo", bd01);
					v.put("fase", fase);
					v.put("mes", bd02.getBd02mes());
					v.put("ano", bd02.getBd02ano());
					v.put("percentual", nvl(bd013.getBd013percentual()));
					Decimal m = nvl(minutos.executa(v));
					minutosItem.put(bd013, m);
					totalMinutos = totalMinutos.sum(m);
				}
			}
			for (Bd013 bd013 : bd013s) {
				if (bd013.getAb50() == null) continue;
				String chave = fase + "/" + bd013.getAb50().getAb50id();
				Bd022 bd022 = itens.get(chave);
				if (bd022 == null) {
					bd022 = new Bd022();
					bd022.setBd022fase(fase);
					bd022.setAb50(bd013.getAb50());
					bd022.setAb20(bd01.getAb20());
					itens.put(chave, bd022);
					codigos.put(chave, new ArrayList<>());
				}
				for (String m : movs) if (!codigos.get(chave).contains(m)) codigos.get(chave).add(m);
				if (movs.isEmpty()) codigos.get(chave).add("*");
				Bd0221 bd0221 = new Bd0221();
				bd0221.setBd01(bd01);
				if (minutos == null) bd0221.setBd0221fixo(nvl(bd021.getBd021valor()).multiply(nvl(bd013.getBd013percentual())).divide(new Decimal(100), 2));
				else bd0221.setBd0221fixo(totalMinutos.signum() == 0 ? new Decimal(0) : nvl(bd021.getBd021valor()).multiply(minutosItem.get(bd013)).divide(totalMinutos, 2));
				bd022.getBd0221s().add(bd0221);
			}
		}

		List<Long> revalorizados = new ArrayList<>();
		bd02.getBd022s().clear();
		for (Map.Entry<String, Bd022> e : itens.entrySet()) {
			verificaCancelamento();
			Bd022 bd022 = e.getValue();
			List<String> movs = codigos.get(e.getKey());
			boolean todos = movs.contains("*");
			String where = " WHERE bc02item = :item AND bc02data >= :ini AND bc02data < :fim AND " + UtilDAO.whereEmpresa(Bc02.class, "Bc02")
					+ (todos ? " AND bc02mov = 0" : " AND bc02codmov IN (SELECT ab59id FROM Ab59 WHERE ab59codigo IN (:movs))");
			Object[] p = { "item", bd022.getAb50().getAb50id(), "ini", inicio, "fim", fim, "empresa", empresa, "movs", todos ? List.of("") : movs };
			ListResultSet rs = sql.consultar("SELECT sum(coalesce(bc02qt, 0)) AS qt, sum(coalesce(bc02custo, 0)) AS custo FROM Bc02" + where, p);
			Decimal producao = rs.size() > 0 ? nvl(rs.getDecimal(0, "qt")) : new Decimal(0);
			Decimal variavel = rs.size() > 0 ? nvl(rs.getDecimal(0, "custo")) : new Decimal(0);
			bd022.setBd022producao(producao);
			bd022.setBd022variavel(variavel);
			bd02.getBd022s().add(bd022);
			if (producao.signum() <= 0) continue;
			Decimal fixo = new Decimal(0);
			for (Bd0221 bd0221 : bd022.getBd0221s()) fixo = fixo.sum(nvl(bd0221.getBd0221fixo()));
			Decimal unitario = variavel.sum(fixo).divide(producao, 6);
			setMensagem("Atualizando item " + bd022.getAb50().getAb50codigo());
			sql.executar("UPDATE Ab50 SET ab50custo = :custo, ab50dtcusto = :data WHERE ab50id = :id", "custo", unitario.round(4), "data", new Date(), "id",
					bd022.getAb50().getAb50id());
			if (revalorizar && dtIni != null && dtFin != null) {
				String w = " WHERE bc02item = :item AND bc02data >= :ini AND bc02data < :fim AND " + UtilDAO.whereEmpresa(Bc02.class, null)
						+ (todos ? " AND bc02mov = 0" : " AND bc02codmov IN (SELECT ab59id FROM Ab59 WHERE ab59codigo IN (:movs))");
				sql.executar("UPDATE Bc02 SET bc02custounit = :unit, bc02custo = round(coalesce(bc02qt, 0) * :unit, 2)" + w, "unit", unitario.round(4),
						"item", bd022.getAb50().getAb50id(), "ini", dtIni, "fim", diaSeguinte(dtFin), "empresa", empresa, "movs", todos ? List.of("") : movs);
				revalorizados.add(bd022.getAb50().getAb50id());
			}
		}
		if (!revalorizados.isEmpty()) {
			sam.business.sce.SCE0607BO sce0607 = ProcessoMultitec.factory.getSCE0607BO();
			sce0607.setControleThread(getControleThread());
			sce0607.atualizarLancamentosByFiltroItens(null, new sam.types.ParametrosWhere("ab50id IN (:__revalorizados)", "__revalorizados", revalorizados), dtIni);
		}
		bd02.setBd02dtatu(new Date());
		RootDAO.factory.getBd02DAO().saveOrUpdate(bd02);
	}

	private static Date diaSeguinte(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, 1);
		return c.getTime();
	}

	private static List<String> lista(String codigos) {
		List<String> l = new ArrayList<>();
		if (codigos == null) return l;
		for (String c : codigos.split("[,; ]+")) if (!c.trim().isEmpty()) l.add(c.trim());
		return l;
	}

	private static Decimal nvl(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}
}
