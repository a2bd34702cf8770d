// Stand-in for the core library's CGS0601BO: gives the entities of a range a new representative in place of another.
package sam.business.cgs;

import java.util.List;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

public class CGS0601BO extends ProcessoMultitec {

	/**
	 * For each entity of the range whose representative of one of the levels given (0..4,
	 * ab80crepN) is the origin: that level's representative becomes the destination, and its
	 * commission rate (ab80ctxcomN) the rate given when there is one.
	 */
	public void atribuirNovoRepresentante(ParametrosWhere whereAb80, Ab80 origem, Ab80 destino, Decimal taxa, Integer[] niveis) throws Exception {
		if (origem == null) throw new ValidacaoException("Necessário informar o representante de origem.");
		if (destino == null) throw new ValidacaoException("Necessário informar o representante de destino.");
		if (niveis == null || niveis.length == 0) throw new ValidacaoException("Necessário informar ao menos um nível de representante.");
		ConsultaSQL sql = new ConsultaSQL();
		for (Integer n : niveis) {
			FiltroSQL f = new FiltroSQL("SELECT ab80id FROM Ab80 WHERE ab80crep" + n + " = :origem AND " + UtilDAO.whereEmpresa(Ab80.class, null),
					"origem", origem.getAb80id(), "empresa", RootDAO.idEmpresa(Ab80.class)).e(whereAb80);
			List<Long> ids = UtilDAO.colunaLong(sql.consultar(f.getSql(), f.getParametros()), "ab80id");
			for (Long id : ids) {
				verificaCancelamento();
				if (taxa != null) {
					sql.executar("UPDATE Ab80 SET ab80crep" + n + " = :destino, ab80ctxcom" + n + " = :taxa WHERE ab80id = :id", "destino", destino.getAb80id(), "taxa", taxa, "id", id);
				} else {
					sql.executar("UPDATE Ab80 SET ab80crep" + n + " = :destino WHERE ab80id = :id", "destino", destino.getAb80id(), "id", id);
				}
			}
		}
	}
}
