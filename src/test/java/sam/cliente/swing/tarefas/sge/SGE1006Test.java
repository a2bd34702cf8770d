package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.ReportView;

/** SGE1006 (Consulta de Documentos) opened from the menu: the documents awaiting a load are listed and printed, those in transit with their load; printing an empty list (no document delivered) is refused. */
public class SGE1006Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE1006";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sgeCriaDados(), () -> sgeApagaDados());

	@Test
	public void listaEImprimeOsDocumentos() throws Exception {
		SGE1006 tela = abreTarefa(CLASSE);
		try {
			Spread docs = campo(tela, "sprDocs");
			RadioButton aguardando = campo(tela, "rdoAguardandoCarga");
			if (!emEdt(aguardando::isSelected)) clica(aguardando);
			clica((Button) campo(tela, "btnMostrarDocumentos"));
			espera(() -> docs.getRowCount() == 2);
			for (java.awt.Window w : java.awt.Window.getWindows()) if (w instanceof ReportView) emEdt(w::dispose);
			clica((Button) campo(tela, "btnImprimir"));
			ReportView view = janela(ReportView.class);
			JasperPrint print = campo(tela, "print");
			String texto = textoRelatorio(print);
			emEdt(view::dispose);
			assertTrue(texto, texto.contains("32901") && texto.contains("32902") && texto.contains("ZZ01"));
			// once in a load not checked in, the documents are in transit
			sgeCriaCarga(true, true, false);
			RadioButton transito = campo(tela, "rdoEmTransito");
			if (!emEdt(transito::isSelected)) clica(transito);
			clica((Button) campo(tela, "btnMostrarDocumentos"));
			espera(() -> docs.getRowCount() == 2 && Integer.valueOf(1).equals(docs.getValorInteger(0, "Carga")));
			if (!emEdt(aguardando::isSelected)) clica(aguardando);
			clica((Button) campo(tela, "btnMostrarDocumentos"));
			espera(() -> docs.getRowCount() == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void listaVaziaNaoImprime() throws Exception {
		SGE1006 tela = abreTarefa(CLASSE);
		try {
			// opening lists the documents awaiting a load; none is delivered yet
			Spread docs = campo(tela, "sprDocs");
			espera(() -> docs.getRowCount() == 2);
			RadioButton entregues = campo(tela, "rdoEntregues");
			if (!emEdt(entregues::isSelected)) clica(entregues);
			clica((Button) campo(tela, "btnMostrarDocumentos"));
			espera(() -> docs.getRowCount() == 0);
			clica((Button) campo(tela, "btnImprimir"));
			assertEquals("Não há documentos para serem impressos.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
