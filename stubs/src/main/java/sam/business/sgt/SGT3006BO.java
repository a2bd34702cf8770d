// Stand-in for the core library's business object of SGT3006 (Sintegra file of MG); the layout is the plain stand-in of SintegraArquivo.
package sam.business.sgt;

import java.util.Date;
import java.util.List;

public class SGT3006BO extends SintegraArquivo {

	public void gerarSintegraMG(String pasta, String arquivo, List<Long> estados, Date ini, Date fim, String finalidade, String natureza,
			int operacao, boolean... registros) throws Exception {
		gerar("MG", pasta, arquivo, estados, ini, fim, finalidade, natureza, operacao, registros);
	}
}
