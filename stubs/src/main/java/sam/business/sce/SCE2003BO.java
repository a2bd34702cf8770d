// Stand-in for the core library's SCE2003BO: records the inventory (Bc01) of the items of the inventory groups on a date.
package sam.business.sce;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc01;
import sam.vo.sce.Bc20;
import sam.vo.sce.Bc201;

public class SCE2003BO extends ProcessoMultitec {

	/** One Bc01 per balance (item, local, status, lot, serial) of the items of the groups, with the balance on the date as saldo and inventory. */
	public void gerarLivroRegistroInventario(ParametrosWhere grupos, Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		data = SCEFiltro.fimDoMes(data); // the screen gives a month: the inventory is dated on its last day
		new SCE2005BO().excluirRegistroInventario(grupos, data);
		String dono = ConsultaSQL.colunaDono(Bc20.class, Bc201.class);
		if (dono == null) dono = ConsultaSQL.coluna(Bc201.class, Bc20.class);
		SCEFiltro f = SCEFiltro.saldos(data).cond("ab50id IN (SELECT Bc201.ab50 FROM Bc201 INNER JOIN Bc20 ON bc20id = Bc201." + dono
				+ (UtilDAO.condicao(grupos) == null ? ")" : " WHERE " + UtilDAO.condicao(grupos) + ")"), UtilDAO.parametros(grupos));
		ListResultSet rs = f.consultar(null);
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			sam.vo.sce.Bc03 bc03 = RootDAO.factory.getBc03DAO().get(UtilDAO.toLong(rs.getObject(i, "bc03id")));
			Bc01 bc01 = new Bc01();
			bc01.setAa65(bc03.getAa65());
			bc01.setBc01data(data);
			bc01.setAb50(bc03.getAb50());
			bc01.setAb19(bc03.getAb19());
			bc01.setAb54(bc03.getAb54());
			bc01.setBc01lote(bc03.getBc03lote());
			bc01.setBc01serie(bc03.getBc03serie());
			bc01.setBc01saldo(UtilDAO.toDecimal(rs.getObject(i, "saldo_data")));
			bc01.setBc01invent(UtilDAO.toDecimal(rs.getObject(i, "saldo_data")));
			RootDAO.factory.getBc01DAO().saveOrUpdate(bc01);
		}
	}
}
