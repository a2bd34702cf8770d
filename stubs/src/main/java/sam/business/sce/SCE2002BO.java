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
	 * One row: mapSaldosInventario (per item of the group: mp, codigo, descricao, umu, saldoEstoque, precoUnitario (ab50pmatu), fator,
	 * umi, saldoFisicoInventario, saldoFinanceiroInventario, unitarioInventario, documento, numero, ncm) and the three totals. Items
	 * without balance only when comSaldo is false.
	 */
	public MultiMap obterSaldosInventario(Bc20 bc20, Date data, boolean comSaldo) throws Exception {
		if (bc20 == null) throw new ValidacaoException("Necessário informar o grupo de inventário.");
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		data = SCEFiltro.fimDoMes(data); // the screen gives a month: its balance is the one of its last day
		String dono = ConsultaSQL.colunaDono(Bc20.class, Bc201.class);
		if (dono == null) dono = ConsultaSQL.coluna(Bc201.class, Bc20.class);
		ListResultSet itens = new ConsultaSQL().consultar("SELECT ab50id, ab50mps, ab50codigo, aa50descr, ab50umu, ab50umi, ab50pmatu FROM Bc201 "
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
			Decimal preco = UtilDAO.toDecimal(itens.getObject(i, "ab50pmatu"));
			if (preco == null) preco = new Decimal(0);
			Decimal fin = new Decimal(saldo.doubleValue() * preco.doubleValue());
			Object mps = itens.getObject(i, "ab50mps");
			mapa.addRow(mps == null ? null : "MPS".substring(((Number) mps).intValue(), ((Number) mps).intValue() + 1), itens.getObject(i, "ab50codigo"),
					itens.getObject(i, "aa50descr"), itens.getObject(i, "ab50umu"), saldo, preco, new Decimal(1), itens.getObject(i, "ab50umi"), saldo, fin, preco, null, null, null);
			tEst = tEst.add(saldo);
			tFis = tFis.add(saldo);
			tFin = tFin.add(fin);
		}
		MultiMap m = new MultiMap("mapSaldosInventario, totalSaldoEstoque, totalSaldoFisicoInventario, totalSaldoFinanceiroInventario");
		m.addRow(mapa, tEst, tFis, tFin);
		return m;
	}
}
