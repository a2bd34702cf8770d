// Stand-in for the core library's CGS4002BO: pads the workers' codes (Ab83) with zeros on the left to a length.
package sam.business.cgs;

import java.util.List;
import java.util.Set;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class CGS4002BO extends ProcessoMultitec {

	/** Every worker code of the company made of digits gets zeros on the left up to the length given; a longer code is an error. */
	public void formatarCodigosTrabalhadores(Integer tamanho) throws Exception {
		if (tamanho == null || tamanho.intValue() <= 0) throw new ValidacaoException("Necessário informar a quantidade de caracteres.");
		ConsultaSQL sql = new ConsultaSQL();
		List<Ab83> lista = sql.listar(Ab83.class, "WHERE " + UtilDAO.whereEmpresa(Ab83.class, null) + " ORDER BY ab83codigo", "empresa", RootDAO.idEmpresa(Ab83.class));
		for (Ab83 ab83 : lista) {
			String c = ab83.getAb83codigo() == null ? "" : ab83.getAb83codigo().trim();
			if (c.length() > tamanho) throw new ValidacaoException("O código " + c + " tem mais de " + tamanho + " caracteres.");
		}
		for (Ab83 ab83 : lista) {
			verificaCancelamento();
			String c = ab83.getAb83codigo() == null ? "" : ab83.getAb83codigo().trim();
			if (!c.matches("\\d+")) continue;
			StringBuilder s = new StringBuilder(c);
			while (s.length() < tamanho) s.insert(0, '0');
			sql.executar("UPDATE Ab83 SET ab83codigo = :c WHERE ab83id = :id", "c", s.toString(), "id", ab83.getAb83id());
		}
	}
}
