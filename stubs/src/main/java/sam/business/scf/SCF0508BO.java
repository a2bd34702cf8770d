// Stand-in for the core library's SCF0508BO: saves the documents generated for the entities (Da02 prepared by the screen), with the dates, values and commission rates of their rows.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0508BO extends ProcessoMultitec {
	public void gravarDocumentosGerados(MultiKeyMap map) throws Exception {
		Da02BO bo = new Da02BO();
		for (Object chave : map.keySet()) {
			verificaCancelamento();
			Da02 d = (Da02) chave;
			d.setDa02dtemis(map.getValorDate(chave, "dtEmis"));
			d.setDa02dtvctor(map.getValorDate(chave, "dtvctor"));
			d.setDa02dtvcton(map.getValorDate(chave, "dtvcton"));
			d.setDa02valor(map.getValorDecimal(chave, "valor"));
			d.setDa02juros(map.getValorDecimal(chave, "juros"));
			d.setDa02multa(map.getValorDecimal(chave, "multa"));
			d.setDa02encargos(map.getValorDecimal(chave, "encargos"));
			d.setDa02desconto(map.getValorDecimal(chave, "desconto"));
			d.setDa02dtlimdesc(map.getValorDate(chave, "dtlimdesc"));
			d.setDa02txcomis0(map.getValorDecimal(chave, "tx0"));
			d.setDa02txcomis1(map.getValorDecimal(chave, "tx1"));
			d.setDa02txcomis2(map.getValorDecimal(chave, "tx2"));
			d.setDa02txcomis3(map.getValorDecimal(chave, "tx3"));
			d.setDa02txcomis4(map.getValorDecimal(chave, "tx4"));
			bo.gravaDocumentoFinanceiro(d);
		}
	}
}
