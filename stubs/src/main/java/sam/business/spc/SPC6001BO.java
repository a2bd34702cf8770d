// Stand-in for the core library's SPC6001BO: estimated cost calculation of a month (Bd60/Bd601) - fixed cost of each phase over a past period spread on the quantities given, variable cost per unit from production, the prices of the item's composition's components (or the item's own) or a formula; optionally the estimated cost priced into the items and into a value field of the month's stock movements.
package sam.business.spc;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.cgs.Ab76BO;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd022;
import sam.vo.spc.Bd0221;
import sam.vo.spc.Bd60;
import sam.vo.spc.Bd601;

public class SPC6001BO extends ProcessoMultitec {

	/**
	 * Calculates the estimated costs of the month of dataCalc for the items (columns fase, qtde, item = Ab50 id), replacing a
	 * previous calculation of that month. Per phase: fixed cost = monthly average over dataIni..dataFin of the fixed costs of the
	 * phase - origin 0 (integrated cost) the fixed part of the calculated items of the phase (Bd0221), origin 1 (cost sheet) the
	 * costs of the phase (Bd021 of Bd01 with that phase) - spread over the phase's quantity. Per item: variable cost per unit =
	 * origin 0 variable cost / production of the item in the period, otherwise (or without production) the sum of the item's
	 * composition's components (Ab76BO.explodirComposicaoListaComponentes, per unit of the item) times their price in the column cpoPrecoCompon,
	 * or the item's own price in that column when it has no composition. With a formula (see FormulaSPC) the variable cost per unit is the formula's result for the item (variables
	 * item = Ab50, quantidade, fase, mes, ano, custoVariavel = the cost found as above, or null), when it gives one. When cpoPrecoEst is
	 * given, that price column of each item receives the estimated unit cost; when cpoAtuVlrCtbDoc (a document value field number,
	 * 0-129) is given, the value field of that number of the item's stock movements (Bc02) of the month calculated receives their
	 * quantity times the estimated unit cost.
	 */
	public void calcularCustos(Calendar dataCalc, Calendar dataIni, Calendar dataFin, int origemCusto, String cpoPrecoCompon, String cpoPrecoEst,
			Integer cpoAtuVlrCtbDoc, Integer formula, MultiMap itens) throws Exception {
		int ini = dataIni.get(Calendar.YEAR) * 100 + dataIni.get(Calendar.MONTH) + 1;
		int fin = dataFin.get(Calendar.YEAR) * 100 + dataFin.get(Calendar.MONTH) + 1;
		if (ini > fin) throw new ValidacaoException("O período inicial não pode ser posterior ao final.");
		int meses = (dataFin.get(Calendar.YEAR) - dataIni.get(Calendar.YEAR)) * 12 + dataFin.get(Calendar.MONTH) - dataIni.get(Calendar.MONTH) + 1;
		int mesCalc = dataCalc.get(Calendar.MONTH) + 1, anoCalc = dataCalc.get(Calendar.YEAR);
		colunaDePreco(cpoPrecoCompon);
		colunaDePreco(cpoPrecoEst);
		if (cpoAtuVlrCtbDoc != null && (cpoAtuVlrCtbDoc < 0 || cpoAtuVlrCtbDoc > 129)) throw new ValidacaoException("Campo de valor do documento inválido: " + cpoAtuVlrCtbDoc);
		FormulaSPC custoVariavel = FormulaSPC.de(formula);
		Long empresa = RootDAO.idEmpresa(Bd60.class);
		ConsultaSQL sql = new ConsultaSQL();

		// items grouped by phase, in the order given
		Map<Integer, List<Integer>> porFase = new LinkedHashMap<>();
		for (int i = 0; i < itens.size(); i++) {
			Decimal qt = itens.getValorDecimal(i, "qtde");
			if (qt == null || qt.signum() <= 0) throw new ValidacaoException("Necessário informar a quantidade do item " + itens.getValorString(i, "codigo") + ".");
			Integer fase = itens.getValorInteger(i, "fase");
			porFase.computeIfAbsent(fase == null ? 0 : fase, k -> new ArrayList<>()).add(i);
		}

		setMensagem("Excluindo cálculo anterior");
		List<Bd60> anteriores = sql.listar(Bd60.class, "WHERE bd60mescalc = :mes AND bd60anocalc = :ano AND " + UtilDAO.whereEmpresa(Bd60.class, null),
				"mes", mesCalc, "ano", anoCalc, "empresa", empresa);
		for (Bd60 bd60 : anteriores) RootDAO.factory.getBd601DAO().delete(bd60);

		String dono02 = ConsultaSQL.colunaDono(Bd02.class, Bd022.class);
		String periodo = " WHERE bd02ano * 100 + bd02mes BETWEEN :ini AND :fin AND " + UtilDAO.whereEmpresa(Bd02.class, "Bd02");
		for (Map.Entry<Integer, List<Integer>> e : porFase.entrySet()) {
			verificaCancelamento();
			int fase = e.getKey();
			setMensagem("Calculando fase " + fase);
			Object fixoPeriodo;
			if (origemCusto == 0) {
				fixoPeriodo = sql.valorDe("SELECT sum(bd0221fixo) FROM Bd02 INNER JOIN Bd022 ON Bd022." + dono02 + " = bd02id INNER JOIN Bd0221 ON Bd0221."
						+ ConsultaSQL.colunaDono(Bd022.class, Bd0221.class) + " = bd022id" + periodo + " AND bd022fase = :fase",
						"ini", ini, "fin", fin, "empresa", RootDAO.idEmpresa(Bd02.class), "fase", fase);
			} else {
				fixoPeriodo = sql.valorDe("SELECT sum(bd021valor) FROM Bd02 INNER JOIN Bd021 ON Bd021." + ConsultaSQL.colunaDono(Bd02.class, Bd021.class)
						+ " = bd02id INNER JOIN Bd01 ON bd01id = Bd021.bd01" + periodo + " AND coalesce(bd01fase, 0) = :fase",
						"ini", ini, "fin", fin, "empresa", RootDAO.idEmpresa(Bd02.class), "fase", fase);
			}
			Decimal fixo = decimal(fixoPeriodo).divide(new Decimal(meses), 2);
			Bd60 bd60 = new Bd60();
			bd60.setBd60mescalc(mesCalc);
			bd60.setBd60anocalc(anoCalc);
			bd60.setBd60tipocalc(origemCusto);
			bd60.setBd60fase(fase);
			bd60.setBd60fixo(fixo);
			Decimal qtFase = new Decimal(0);
			for (int i : e.getValue()) {
				Long idAb50 = itens.getValorLong(i, "item");
				Decimal qt = itens.getValorDecimal(i, "qtde");
				qtFase = qtFase.sum(qt);
				Decimal variavel = null;
				if (origemCusto == 0) {
					ListResultSet rs = sql.consultar("SELECT sum(bd022variavel) AS variavel, sum(bd022producao) AS producao FROM Bd02 INNER JOIN Bd022 ON Bd022."
							+ dono02 + " = bd02id" + periodo + " AND Bd022.ab50 = :item",
							"ini", ini, "fin", fin, "empresa", RootDAO.idEmpresa(Bd02.class), "item", idAb50);
					Decimal producao = rs.size() > 0 ? rs.getDecimal(0, "producao") : null;
					if (producao != null && producao.signum() > 0) variavel = decimal(rs.getDecimal(0, "variavel")).divide(producao, 6);
				}
				if (variavel == null && cpoPrecoCompon != null) {
					Map<Long, Decimal> compon = new Ab76BO().explodirComposicaoListaComponentes(idAb50, null, new Decimal(1), false, true);
					if (compon.isEmpty()) variavel = decimal(sql.valorDe("SELECT " + cpoPrecoCompon + " FROM Ab50 WHERE ab50id = :id", "id", idAb50));
					else variavel = new Decimal(0);
					for (Map.Entry<Long, Decimal> c : compon.entrySet()) {
						variavel = variavel.sum(c.getValue().multiply(decimal(RootDAO.factory.getAb50DAO().findValorColunaDecimalByIdItem(c.getKey(), cpoPrecoCompon))));
					}
				}
				Ab50 ab50 = RootDAO.factory.getAb50DAO().get(idAb50);
				if (custoVariavel != null) {
					Map<String, Object> v = new LinkedHashMap<>();
					v.put("item", ab50);
					v.put("quantidade", qt);
					v.put("fase", fase);
					v.put("mes", mesCalc);
					v.put("ano", anoCalc);
					v.put("custoVariavel", variavel);
					Decimal r = custoVariavel.executa(v);
					if (r != null) variavel = r;
				}
				Bd601 bd601 = new Bd601();
				bd601.setAb50(ab50);
				bd601.setBd601qt(qt);
				bd601.setBd601variavel(variavel == null ? new Decimal(0) : variavel);
				bd60.addToBd601s(bd601);
			}
			bd60.setBd60qt(qtFase);
			RootDAO.factory.getBd601DAO().saveOrUpdate(bd60);

			for (Bd601 bd601 : bd60.getBd601s()) {
				Decimal unitario = qtFase.signum() > 0 ? fixo.divide(qtFase, 6).sum(bd601.getBd601variavel()) : bd601.getBd601variavel();
				if (cpoPrecoEst != null) {
					sql.executar("UPDATE Ab50 SET " + cpoPrecoEst + " = :valor WHERE ab50id = :id", "valor", unitario.round(2), "id", bd601.getAb50().getAb50id());
				}
				if (cpoAtuVlrCtbDoc != null) {
					setMensagem("Atualizando documentos do item " + bd601.getAb50().getAb50codigo());
					Calendar c = Calendar.getInstance();
					c.clear();
					c.set(anoCalc, mesCalc - 1, 1);
					java.util.Date inicio = c.getTime();
					c.add(Calendar.MONTH, 1);
					sql.executar("UPDATE Bc02 SET bc02vlr" + cpoAtuVlrCtbDoc + " = round(coalesce(bc02qt, 0) * :unit, 2) WHERE bc02item = :item"
							+ " AND bc02data >= :ini AND bc02data < :fim AND " + UtilDAO.whereEmpresa(sam.vo.sce.Bc02.class, null), "unit", unitario.round(6),
							"item", bd601.getAb50().getAb50id(), "ini", inicio, "fim", c.getTime(), "empresa", RootDAO.idEmpresa(sam.vo.sce.Bc02.class));
				}
			}
		}
	}

	/** A price column of the item (Ab50) chosen on the screen, or null; anything else is refused. */
	private static void colunaDePreco(String coluna) {
		if (coluna != null && !coluna.matches("ab50[a-z0-9]+")) throw new ValidacaoException("Campo de preço inválido: " + coluna);
		if (coluna != null && sam.dao.kernel.MapeamentoVO.de(Ab50.class).coluna(coluna) == null) throw new ValidacaoException("Campo de preço inválido: " + coluna);
	}

	private static Decimal decimal(Object v) {
		if (v == null) return new Decimal(0);
		if (v instanceof Decimal) return (Decimal) v;
		return new Decimal(v.toString());
	}
}
