// Stand-in for the core library's SCF5015BO: one financial document per contract due date chosen, of the contract's entity and side, typed by the contract's invoicing operation (Ab18), recorded under its contract (Da304).
package sam.business.scf;

import java.util.*;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab18;
import sam.vo.scf.*;

public class SCF5015BO extends ProcessoMultitec {
	/** gerado: da30, vctoOrigem, novoVcto, valor, num, serie, obs per key; the document type, bearer, operation and posting code come from the contract's Ab18. */
	public void gerarDocumentos(MultiKeyMap gerado, Date emissao) throws Exception {
		Da02BO bo = new Da02BO();
		for (Object chave : new TreeSet<Object>(gerado.keySet())) {
			verificaCancelamento();
			Da30 c = RootDAO.factory.getDa30DAO().get(((Da30) gerado.getValueAt(chave, "da30")).getDa30id());
			Ab18 pcd = c.getAb18();
			if (pcd == null || (pcd.getAb15ByAb18tiposcf() == null && pcd.getAb15ByAb18doctipo() == null))
				throw new ValidacaoException("O contrato " + c.getDa30codigo() + " não tem a operação com o tipo de documento financeiro.");
			Date vcto = (Date) gerado.getValueAt(chave, "novoVcto");
			Da02 d = SCF5013BO.documentoDoContrato(c, vcto, emissao, (Decimal) gerado.getValueAt(chave, "valor"));
			d.setAb15(pcd.getAb15ByAb18tiposcf() != null ? pcd.getAb15ByAb18tiposcf() : pcd.getAb15ByAb18doctipo());
			d.setAb49(pcd.getAb49ByAb18codlctscf());
			d.setAb02(pcd.getAb02());
			d.setAb19(pcd.getAb19ByAb18operacao());
			d.setAb36(c.getAb36());
			d.setDa02obs((String) gerado.getValueAt(chave, "obs"));
			d.setDa02prev(Integer.valueOf(0));
			Object num = gerado.getValueAt(chave, "num");
			d.setDa02num(num == null ? Integer.valueOf(0) : Integer.valueOf(((Number) num).intValue()));
			d.setDa02serie((String) gerado.getValueAt(chave, "serie"));
			Date origem = (Date) gerado.getValueAt(chave, "vctoOrigem");
			d.setDa02dtvcton(origem != null ? origem : vcto);
			bo.gravaDocumentoFinanceiro(d);
			SCF5013BO.registraNoContrato(c, d);
		}
	}
}
