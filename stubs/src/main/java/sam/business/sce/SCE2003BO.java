// Stand-in for the core library's SCE2003BO: records the inventory (Bc01) of the items of the inventory groups on a date, and the book's lines (Bc21) of its month.
package sam.business.sce;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc01;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc20;
import sam.vo.sce.Bc201;
import sam.vo.sce.Bc21;

public class SCE2003BO extends ProcessoMultitec {

	/**
	 * One Bc01 per balance on the date, as saldo and inventory. The items of the groups of own goods in the company's hands (posse 0) give their
	 * balances (item, local, status, lot, serial); the groups of goods held by or for third parties (posse 1 own in third parties' hands, 2 third
	 * parties' in the company's hands) give the balance of each third party's document of the group's entity (type, number and entity of the
	 * postings up to the date, as SCE1011): what was sent to them less what came back (posse 1), what was received from them less what went
	 * back (posse 2); documents at zero left out. Then one Bc21 per item with balance of each group, as SCE2002 values it (quantity, unit value
	 * and total), with the item's NCM and unit, in the year and month of the date.
	 */
	public void gerarLivroRegistroInventario(ParametrosWhere grupos, Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		data = SCEFiltro.fimDoMes(data); // the screen gives a month: the inventory is dated on its last day
		new SCE2005BO().excluirRegistroInventario(grupos, data);
		String dono = ConsultaSQL.colunaDono(Bc20.class, Bc201.class);
		if (dono == null) dono = ConsultaSQL.coluna(Bc201.class, Bc20.class);
		String cond = UtilDAO.condicao(grupos) == null ? "" : " AND (" + UtilDAO.condicao(grupos) + ")";
		SCEFiltro f = SCEFiltro.saldos(data).cond("ab50id IN (SELECT Bc201.ab50 FROM Bc201 INNER JOIN Bc20 ON bc20id = Bc201." + dono
				+ " WHERE coalesce(bc20posse, 0) = 0" + cond + ")", UtilDAO.parametros(grupos));
		ListResultSet rs = f.consultar(null);
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			sam.vo.sce.Bc03 bc03 = RootDAO.factory.getBc03DAO().get(UtilDAO.toLong(rs.getObject(i, "bc03id")));
			grava(bc03.getAa65(), data, bc03.getAb50(), bc03.getAb19(), bc03.getAb54(), bc03.getBc03lote(), bc03.getBc03serie(), null, null, null,
					UtilDAO.toDecimal(rs.getObject(i, "saldo_data")));
		}
		Object[] todos = SCE2005BO.parametros(grupos, "diaSeguinte", SCEFiltro.inicioDia(data, 1), "empresa", RootDAO.idEmpresa(Bc02.class));
		String saldo = "sum(CASE WHEN bc02mov = 0 THEN bc02qt ELSE -bc02qt END) * CASE WHEN bc20posse = 1 THEN -1 ELSE 1 END";
		ListResultSet t = new ConsultaSQL().consultar("SELECT bc02item, bc02local, bc02stat, bc02lote, bc02serie, bc02tipo3, bc02num3, bc02ent3, " + saldo + " AS saldo "
				+ "FROM Bc02 INNER JOIN Bc201 ON Bc201.ab50 = bc02item INNER JOIN Bc20 ON bc20id = Bc201." + dono + " AND bc20ent = bc02ent3 "
				+ "WHERE bc20posse IN (1, 2) AND bc02tipo3 IS NOT NULL AND bc02data < :diaSeguinte AND " + UtilDAO.whereEmpresa(Bc02.class, "Bc02") + cond
				+ " GROUP BY bc02item, bc02local, bc02stat, bc02lote, bc02serie, bc02tipo3, bc02num3, bc02ent3, bc20posse HAVING " + saldo + " <> 0", todos);
		for (int i = 0; i < t.size(); i++) {
			verificaCancelamento();
			grava(Persistencia.get(Aa65.class, RootDAO.idEmpresa(Bc02.class)), data, Persistencia.get(Ab50.class, t.getLong(i, "bc02item")),
					Persistencia.get(Ab19.class, t.getLong(i, "bc02local")), Persistencia.get(Ab54.class, t.getLong(i, "bc02stat")), t.getString(i, "bc02lote"),
					t.getString(i, "bc02serie"), Persistencia.get(Ab15.class, t.getLong(i, "bc02tipo3")), t.getInteger(i, "bc02num3"),
					Persistencia.get(Ab80.class, t.getLong(i, "bc02ent3")), t.getDecimal(i, "saldo"));
		}
		java.util.Calendar mes = java.util.Calendar.getInstance();
		mes.setTime(data);
		for (Bc20 bc20 : new ConsultaSQL().listar(Bc20.class, "WHERE " + UtilDAO.whereEmpresa(Bc20.class, null) + cond + " ORDER BY bc20codigo", todos)) {
			MultiMap linhas = (MultiMap) new SCE2002BO().obterSaldosInventario(bc20, data, true).getValueAt(0, "mapSaldosInventario");
			for (int i = 0; i < linhas.size(); i++) {
				verificaCancelamento();
				Ab50 ab50 = RootDAO.factory.getAb50DAO().findByMpsAndCodigo("MPS".indexOf(linhas.getValorString(i, "mp")), linhas.getValorString(i, "codigo"));
				Bc21 bc21 = new Bc21();
				bc21.setAa65(Persistencia.get(Aa65.class, RootDAO.idEmpresa(Bc21.class)));
				bc21.setBc21ano(mes.get(java.util.Calendar.YEAR));
				bc21.setBc21mes(mes.get(java.util.Calendar.MONTH) + 1);
				bc21.setBc20(bc20);
				bc21.setAb50(ab50);
				bc21.setBc21ncm(ab50.getAb10() == null ? null : ab50.getAb10().getAb10codigo());
				bc21.setBc21unid(linhas.getValorString(i, "umu"));
				bc21.setBc21qtd(linhas.getValorDecimal(i, "saldoFisicoInventario"));
				bc21.setBc21unit(linhas.getValorDecimal(i, "unitarioInventario"));
				bc21.setBc21total(linhas.getValorDecimal(i, "saldoFinanceiroInventario"));
				RootDAO.factory.getBc21DAO().saveOrUpdate(bc21);
			}
		}
	}

	private void grava(Aa65 empresa, Date data, Ab50 item, Ab19 local, Ab54 status, String lote, String serie, Ab15 tipo3, Integer num3, Ab80 ent3,
			Decimal saldo) throws Exception {
		Bc01 bc01 = new Bc01();
		bc01.setAa65(empresa);
		bc01.setBc01data(data);
		bc01.setAb50(item);
		bc01.setAb19(local);
		bc01.setAb54(status);
		bc01.setBc01lote(lote);
		bc01.setBc01serie(serie);
		bc01.setAb15(tipo3);
		bc01.setBc01num(num3);
		bc01.setAb80(ent3);
		bc01.setBc01saldo(saldo);
		bc01.setBc01invent(saldo);
		RootDAO.factory.getBc01DAO().saveOrUpdate(bc01);
	}
}
