// Stand-in for the core library's business object SGC0301P3BO (accounting): releasing lots: each lot's entries become entries of the books (Eb04) and the lot is deleted; a lot whose debits and credits differ is refused.
package sam.business.sgc;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ControleThread;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.*;

public class SGC0301P3BO extends ProcessoMultitec {

	public void liberaLotes(Long[] ids, ControleThread ct) throws Exception {
		for (Long id : ids) {
			Eb07 eb07 = RootDAO.factory.getEb07DAO().get(id);
			if (eb07 == null) continue;
			Contabilidade.validaLote(eb07);
			for (Eb071 e : RootDAO.factory.getEb071DAO().findByLote(id)) Contabilidade.validaData(e.getEb071data());
		}
		for (Long id : ids) {
			Eb07 eb07 = RootDAO.factory.getEb07DAO().get(id);
			if (eb07 == null) continue;
			setMensagem("Liberando lote " + eb07.getEb07lote());
			for (Eb071 e : RootDAO.factory.getEb071DAO().findByLote(id)) {
				Eb04 eb04 = new Eb04();
				eb04.comporEntidade((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Eb04.class), RootDAO.factory.getEb04DAO().findProxNumLcto(), eb07.getEb07dtlct() != null && eb07.getEb07dtlct() == 0 ? eb07.getEb07data()
						: e.getEb071data(), e.getAb21ByEb071ctadeb(), e.getAb21ByEb071ctacred(), e.getEb071ctacc(), e.getEb071valor(), e.getEb071historico(), e.getEb071ci(), 0, 0, e.getAb80(),
						e.getEb071docnome(), e.getEb071docnum(), e.getEb071docser(), e.getEb071docdata(), e.getEb071docemit(), e.getEb071docobs(), eb07.getEb07lctenc(),
						eb07.getEb07lote(), null, null);
				RootDAO.factory.getEb04DAO().saveOrUpdate(eb04);
				for (Eb0711 r : e.getEb0711s()) {
					Eb041 eb041 = new Eb041();
					eb041.comporEntidade(eb04, r.getAb20(), Contabilidade.valorCentro(eb04, r.getEb0711valor()));
					RootDAO.factory.getEb041DAO().saveOrUpdate(eb041);
				}
				Eb04BO.recompoe(eb04);
			}
			new Eb07BO().excluirLote(eb07);
		}
		Contabilidade.recompoeSinteticas();
		Contabilidade.recompoeCentrosCusto();
	}
}
