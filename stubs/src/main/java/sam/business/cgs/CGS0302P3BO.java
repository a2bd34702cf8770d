// Stand-in for the core library's CGS0302P3BO: gives the accounts of a range their standard and referential accounts (Ab19).
package sam.business.cgs;

import java.util.List;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab21;

public class CGS0302P3BO extends ProcessoMultitec {

	/** Sets ab21ctapadrao and ab21ctaref of the company's accounts of the range (each only when given). */
	public void referenciarContas(Ab19 ctaPadrao, Ab19 ctaRef, ParametrosWhere where) throws Exception {
		if (ctaPadrao == null && ctaRef == null) throw new ValidacaoException("Necessário informar a conta padrão ou a conta referencial.");
		FiltroSQL f = new FiltroSQL("UPDATE Ab21 SET " + (ctaPadrao != null ? "ab21ctapadrao = :padrao" : "") + (ctaPadrao != null && ctaRef != null ? ", " : "")
				+ (ctaRef != null ? "ab21ctaref = :ref" : "") + " WHERE " + UtilDAO.whereEmpresa(Ab21.class, null),
				"padrao", ctaPadrao == null ? null : ctaPadrao.getAb19id(), "ref", ctaRef == null ? null : ctaRef.getAb19id(), "empresa", RootDAO.idEmpresa(Ab21.class)).e(where);
		new ConsultaSQL().executar(f.getSql(), f.getParametros());
	}
}
