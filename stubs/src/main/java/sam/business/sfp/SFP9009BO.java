// Stand-in for the core library's SFP9009BO: plain stand-in for the NIS file: one line per worker of the companies of the range and of the types without NIT (to register), and the NITs returned written to the workers.
package sam.business.sfp;

import java.util.Date;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP9009BO extends ProcessoMultitec {

	public void gerarNIS(String pasta, String arquivo, ParametrosWhere whereAa65, boolean b1, boolean b2, Date data, Set<Integer> tiposTrab, boolean b3, String s1) throws Exception {
		ListResultSet rs = ArquivoSFP.trabalhadores(whereAa65, tiposTrab, "(ab83.ab83nit IS NULL OR ab83.ab83nit = '')");
		ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, "ab83codigo", "ab83nome", "ab83cpf", "ab83nasc", "ab83mae", "ab83sexo"));
	}

	/** Saves the workers given (with the NIT the screen set in them). */
	public void atualizarNIS(Set trabalhadores) throws Exception {
		for (Object o : trabalhadores) {
			verificaCancelamento();
			RootDAO.factory.getAb83DAO().saveOrUpdate((Ab83) o);
		}
	}
}
