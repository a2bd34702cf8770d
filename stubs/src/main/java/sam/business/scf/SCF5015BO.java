// Stand-in for the core library's SCF5015BO: one financial document per contract due date chosen, of the contract's entity and side, typed by the contract's invoicing operation (Ab18).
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
			Calendar cal = Calendar.getInstance();
			cal.setTime(vcto);
			Da02 d = new Da02();
			d.setAa65(c.getAa65());
			d.setDa02rp(Integer.valueOf(c.getDa30tipo() == null ? 0 : c.getDa30tipo().intValue()));
			d.setAb80ByDa02ent(c.getAb80());
			d.setAb15(pcd.getAb15ByAb18tiposcf() != null ? pcd.getAb15ByAb18tiposcf() : pcd.getAb15ByAb18doctipo());
			d.setAb49(pcd.getAb49ByAb18codlctscf());
			d.setAb02(pcd.getAb02());
			d.setAb19(pcd.getAb19ByAb18operacao());
			d.setAb36(c.getAb36());
			d.setDa02descremis("Contrato " + c.getDa30codigo());
			d.setDa02obs((String) gerado.getValueAt(chave, "obs"));
			d.setDa02prev(Integer.valueOf(0));
			Object num = gerado.getValueAt(chave, "num");
			d.setDa02num(num == null ? Integer.valueOf(0) : Integer.valueOf(((Number) num).intValue()));
			d.setDa02serie((String) gerado.getValueAt(chave, "serie"));
			d.setDa02parcela(String.format("%02d/%d", cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR)));
			d.setDa02quita(Integer.valueOf(0));
			d.setDa02dtemis(emissao == null ? SCFFiltro.inicioDia(new Date()) : emissao);
			d.setDa02dtlcto(d.getDa02dtemis());
			Date origem = (Date) gerado.getValueAt(chave, "vctoOrigem");
			d.setDa02dtvcton(origem != null ? origem : vcto);
			d.setDa02dtvctor(vcto);
			d.setDa02valor((Decimal) gerado.getValueAt(chave, "valor"));
			bo.gravaDocumentoFinanceiro(d);
		}
	}
}
