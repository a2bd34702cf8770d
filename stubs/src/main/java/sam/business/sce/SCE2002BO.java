// Stand-in for the core library's SCE2002BO: the balances of the items of an inventory group on a date (Bc201, Bc03, Bc02).
package sam.business.sce;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc20;
import sam.vo.sce.Bc201;

public class SCE2002BO extends ProcessoMultitec {

	/**
	 * One row: mapSaldosInventario (per item of the group: mp, codigo, descricao, umu, saldoEstoque, precoUnitario, fator,
	 * umi, saldoFisicoInventario, saldoFinanceiroInventario, unitarioInventario, documento, numero, ncm) and the three totals. Items
	 * without balance only when comSaldo is false. The unit price is the one the group considers (bc20unit: 0 the average cost
	 * at the date, the price after the item's last posting up to it or else, as SCE0607 starts from, the average SCE0610 kept at the last closing (ab50pmant) or the
	 * current one (ab50pmatu), 1 the last cost, the unit cost of the item's last stock entry up to the date or else its register's ab50ultimo, 2 the
	 * sale price ab50precolivre); the inventory's unit adds the group's rate on it (bc20txunit, %) and values the balance.
	 */
	public MultiMap obterSaldosInventario(Bc20 bc20, Date data, boolean comSaldo) throws Exception {
		if (bc20 == null) throw new ValidacaoException("Necessário informar o grupo de inventário.");
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		data = SCEFiltro.fimDoMes(data); // the screen gives a month: its balance is the one of its last day
		String dono = ConsultaSQL.colunaDono(Bc20.class, Bc201.class);
		if (dono == null) dono = ConsultaSQL.coluna(Bc201.class, Bc20.class);
		ConsultaSQL sql = new ConsultaSQL();
		int unit = bc20.getBc20unit() == null ? 0 : bc20.getBc20unit();
		Decimal taxa = bc20.getBc20txunit() == null ? new Decimal(0) : bc20.getBc20txunit();
		ListResultSet itens = sql.consultar("SELECT ab50id, ab50mps, ab50codigo, aa50descr, ab50umu, ab50umi, coalesce(ab50pmant, ab50pmatu) AS pm, ab50ultimo, ab50precolivre FROM Bc201 "
				+ "INNER JOIN Ab50 ON ab50id = Bc201.ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE Bc201." + dono + " = :g ORDER BY ab50codigo", "g", bc20.getBc20id());
		MultiMap mapa = new MultiMap("mp, codigo, descricao, umu, saldoEstoque, precoUnitario, fator, umi, saldoFisicoInventario, saldoFinanceiroInventario, "
				+ "unitarioInventario, documento, numero, ncm");
		Decimal tEst = new Decimal(0), tFis = new Decimal(0), tFin = new Decimal(0);
		for (int i = 0; i < itens.size(); i++) {
			ListResultSet s = SCEFiltro.saldos(data).cond("ab50id = :item", "item", itens.getObject(i, "ab50id")).consultar(null);
			Decimal saldo = new Decimal(0);
			for (int j = 0; j < s.size(); j++) {
				Decimal q = UtilDAO.toDecimal(s.getObject(j, "saldo_data"));
				if (q != null) saldo = saldo.add(q);
			}
			if (comSaldo && saldo.compareTo(new Decimal(0)) == 0) continue;
			Object ultimo = unit == 2 ? null : sql.valorDe((unit == 1 ? "SELECT bc02custo / bc02qt FROM Bc02 WHERE bc02item = :item AND bc02mov = 0 AND bc02qt > 0 AND bc02data <= :data "
					: "SELECT bc02pm FROM Bc02 WHERE bc02item = :item AND bc02pm IS NOT NULL AND bc02data <= :data ") + "ORDER BY bc02data DESC, bc02id DESC LIMIT 1", "item", itens.getObject(i, "ab50id"), "data", data);
			Decimal preco = UtilDAO.toDecimal(ultimo != null ? ultimo : itens.getObject(i, unit == 1 ? "ab50ultimo" : unit == 2 ? "ab50precolivre" : "pm"));
			if (preco == null) preco = new Decimal(0);
			Decimal unitario = preco.add(preco.multiply(taxa).divide(new Decimal(100), 6));
			Decimal fin = saldo.multiply(unitario).round(2);
			Object mps = itens.getObject(i, "ab50mps");
			mapa.addRow(mps == null ? null : "MPS".substring(((Number) mps).intValue(), ((Number) mps).intValue() + 1), itens.getObject(i, "ab50codigo"),
					itens.getObject(i, "aa50descr"), itens.getObject(i, "ab50umu"), saldo, preco, new Decimal(1), itens.getObject(i, "ab50umi"), saldo, fin, unitario, null, null, null);
			tEst = tEst.add(saldo);
			tFis = tFis.add(saldo);
			tFin = tFin.add(fin);
		}
		MultiMap m = new MultiMap("mapSaldosInventario, totalSaldoEstoque, totalSaldoFisicoInventario, totalSaldoFinanceiroInventario");
		m.addRow(mapa, tEst, tFis, tFin);
		return m;
	}
}
