// Stand-in for the core library's DAO of Aa65 (companies).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;
import sam.types.ParametrosWhere;
import sam.dao.cgs.FiltroSQL;

public class Aa65DAO extends RootDAO<Aa65> {

	/** Columns aa65id, aa65codigo, aa65na of the companies whose id is not in the list (all when it is empty), by code. */
	public ListResultSet findNotInIdEmpresa(List ids) {
		if (UtilDAO.vazio(ids)) return consulta("SELECT aa65id, aa65codigo, aa65na FROM Aa65 ORDER BY aa65codigo");
		return consulta("SELECT aa65id, aa65codigo, aa65na FROM Aa65 WHERE aa65id NOT IN (:ids) ORDER BY aa65codigo", "ids", ids);
	}

	/** The branches of a head-office company: companies whose parent (aa65) is that company, not counting itself, by code. */
	public List<Aa65> findEmpresasDaMatriz(Long idMatriz) {
		return lista("WHERE aa65 = :matriz AND aa65id <> :matriz ORDER BY aa65codigo", "matriz", idMatriz);
	}

	/** The companies the user may reach (Aa34) within the range given, by code. */
	public List<Aa65> findByEmpresasAcessiveis(Long idUsuario, ParametrosWhere where) {
		FiltroSQL f = new FiltroSQL("WHERE aa65id IN (SELECT aa34empresa FROM Aa34 WHERE aa34user = :usuario)", "usuario", idUsuario).e(where).mais("ORDER BY aa65codigo");
		return lista(f.getSql(), f.getParametros());
	}


	/** The company of the code, or null. */
	public Aa65 findByUniqueKey(String codigo) {
		return unico("WHERE aa65codigo = :codigo", "codigo", codigo);
	}

	/** The companies of the range (all the columns of Aa65: aa65id, aa65codigo, aa65ni, aa65cei, aa65sfpti1 ...), by code. */
	public ListResultSet findEmpresasByRAISAndCAGED(sam.types.ParametrosWhere whereAa65) {
		if (whereAa65 == null || whereAa65.getWhere() == null || whereAa65.getWhere().trim().length() == 0) return consulta("SELECT aa65.* FROM Aa65 aa65 ORDER BY aa65.aa65codigo");
		return consulta("SELECT aa65.* FROM Aa65 aa65 WHERE " + whereAa65.getWhere() + " ORDER BY aa65.aa65codigo", whereAa65);
	}
}
