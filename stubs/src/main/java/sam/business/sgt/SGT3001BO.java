// Stand-in for the core library's business object of SGT3001 (Sintegra file of SP); the layout is the plain stand-in of SintegraArquivo.
package sam.business.sgt;

import java.util.Date;
import java.util.List;

public class SGT3001BO extends SintegraArquivo {

	public void gerarSintegraSP(String pasta, String arquivo, List<Long> estados, Date ini, Date fim, String finalidade, String natureza,
			int operacao, boolean... registros) throws Exception {
		gerar("SP", pasta, arquivo, estados, ini, fim, finalidade, natureza, operacao, registros);
	}
}
