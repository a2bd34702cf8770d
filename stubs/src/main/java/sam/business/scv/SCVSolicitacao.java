// Stand-in for the core library's common part of the item request (SI, Cb02/Cb021) business objects: creating a request and reading stock balances.
package sam.business.scv;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.sce.Bc03;
import sam.vo.scv.Cb02;
import sam.vo.scv.Cb021;

class SCVSolicitacao {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * Creates a request (status 0 created) with the next number of the company, the date, cost centre, nature, business unit and
	 * requester, and one item per entry of the map (item id -> quantity); nothing is created when the map holds no quantity.
	 */
	Cb02 gerar(Date data, Ab20 cc, Ab40 nat, Ab36 un, String solicitante, Map<Long, ? extends Number> itens) {
		if (data == null) throw new ValidacaoException("Necessário informar a data da solicitação.");
		if (itens == null || itens.isEmpty()) throw new ValidacaoException("Nenhum item com quantidade para a solicitação.");
		Object max = sql.valorDe("SELECT MAX(cb02num) FROM Cb02 WHERE true" + RootDAO.getWherePadrao("AND", Cb02.class, null));
		Cb02 cb02 = new Cb02();
		cb02.setAa65(sam.vo.VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
		cb02.setAa30(sam.vo.VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
		cb02.setCb02num(Integer.valueOf(max == null ? 1 : ((Number) max).intValue() + 1));
		cb02.setCb02data(data);
		cb02.setAb20(cc);
		cb02.setAb40(nat);
		cb02.setAb36(un);
		cb02.setCb02solicitante(solicitante);
		cb02.setCb02status(Integer.valueOf(0));
		for (Map.Entry<Long, ? extends Number> e : itens.entrySet()) {
			Cb021 item = new Cb021();
			item.setAb50(sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", e.getKey()));
			item.setCb02(cb02);
			item.setAa30(cb02.getAa30());
			item.setCb021data(data);
			item.setCb021qt(new Decimal(e.getValue()));
			item.setCb021qtos(new Decimal(0));
			item.setCb021qtoc(new Decimal(0));
			item.setCb021qtna(new Decimal(0));
			cb02.addToCb021s(item);
		}
		sql.saveOrUpdate(cb02);
		return cb02;
	}

	/**
	 * Stock balance of the item on the date: the current balances (Bc03) of the company, of the local when given and of the statuses
	 * of the where, less what entered after the date and plus what left after it (movements Bc02).
	 */
	Decimal saldoNaData(Long ab50id, Long ab19id, ParametrosWhere whereAb54, Date data) {
		ParametrosWhere w = new ParametrosWhere("bc03.ab50 = :scvItem" + RootDAO.getWherePadrao("AND", Bc03.class, "bc03", null), "scvItem", ab50id);
		if (ab19id != null) w.addWhere("AND", "bc03.ab19 = :scvLocal", "scvLocal", ab19id);
		SCVUtil.e(w, whereAb54);
		Object atual = sql.consultar("SELECT SUM(bc03qtdatu) AS s FROM Bc03 bc03 LEFT JOIN Ab54 ON bc03.ab54 = ab54id WHERE " + w.getWhere(), w).getObject(0, "s");
		BigDecimal saldo = atual == null ? BigDecimal.ZERO : new BigDecimal(atual.toString());
		if (data != null) {
			ParametrosWhere m = new ParametrosWhere("bc02item = :scvItem AND bc02data > :scvData" + RootDAO.getWherePadrao("AND", sam.vo.sce.Bc02.class, "bc02", null),
					"scvItem", ab50id, "scvData", data);
			if (ab19id != null) m.addWhere("AND", "bc02local = :scvLocal", "scvLocal", ab19id);
			SCVUtil.e(m, whereAb54);
			Object depois = sql.consultar("SELECT SUM(CASE WHEN bc02mov = 0 THEN bc02qt ELSE -bc02qt END) AS s FROM Bc02 bc02 LEFT JOIN Ab54 ON bc02stat = ab54id WHERE "
					+ m.getWhere(), m).getObject(0, "s");
			if (depois != null) saldo = saldo.subtract(new BigDecimal(depois.toString()));
		}
		return new Decimal(saldo);
	}
}
