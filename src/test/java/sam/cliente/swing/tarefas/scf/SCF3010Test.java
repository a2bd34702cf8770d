package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/** SCF3010 (Emitir Boleto) opened from the menu: the slips of ZZE1's documents due in June 2098 show 111,11 and not ZZE2's 222,22; once printed, ZZE1's documents are marked printed and ZZE2's not. */
public class SCF3010Test extends ComDadosScf {

	@Test
	public void boletosDaEntidade() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF3010", "01/06/2098", "30/06/2098", tela -> {
			navega((TextFieldNavegacao) campo(tela, "nvgAa80I"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAa80F"), "ZZE1");
		});
		contemTodos(texto, "ZZE1", "111,11");
		contemNenhum(texto, "222,22");
	}

	/** The test's printer (a PostScript stream) while impressosFicamMarcados runs, offered by the print service lookup it registers. */
	private static final javax.print.PrintService[] IMPRESSORA = new javax.print.PrintService[1];

	@Test
	public void impressosFicamMarcados() throws Exception {
		java.io.ByteArrayOutputStream impresso = new java.io.ByteArrayOutputStream();
		IMPRESSORA[0] = javax.print.StreamPrintServiceFactory.lookupStreamPrintServiceFactories(javax.print.DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0].getPrintService(impresso);
		javax.print.PrintServiceLookup.registerServiceProvider(new javax.print.PrintServiceLookup() {
			public javax.print.PrintService getDefaultPrintService() { return null; }
			public javax.print.PrintService[] getPrintServices() { return IMPRESSORA[0] == null ? new javax.print.PrintService[0] : new javax.print.PrintService[] { IMPRESSORA[0] }; }
			public javax.print.PrintService[] getPrintServices(javax.print.DocFlavor f, javax.print.attribute.AttributeSet a) { return getPrintServices(); }
			public javax.print.MultiDocPrintService[] getMultiDocPrintServices(javax.print.DocFlavor[] f, javax.print.attribute.AttributeSet a) { return new javax.print.MultiDocPrintService[0]; }
		});
		// the stream printer reports no "accepting jobs" state as a real one does, so JasperReports' check for an available printer is off while it prints
		net.sf.jasperreports.engine.util.JRProperties.backupProperties();
		net.sf.jasperreports.engine.util.JRProperties.setProperty("net.sf.jasperreports.awt.check.available.printers", false);
		try {
			naTarefa("sam.cliente.swing.tarefas.scf.SCF3010", (sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) -> {
				periodoNasDatas(tela, data("01/06/2098"), data("30/06/2098"));
				navega((TextFieldNavegacao) campo(tela, "nvgAa80I"), "ZZE1");
				navega((TextFieldNavegacao) campo(tela, "nvgAa80F"), "ZZE1");
				// the screen's print button, then the print dialog's Imprimir on the test's printer
				aciona(tela, "imprimirAction");
				java.awt.Window dialogo = dialogoDeImpressao();
				clica(emEdt(() -> ((javax.swing.JDialog) dialogo).getRootPane().getDefaultButton()));
				espera(() -> impresso.toString("ISO-8859-1").contains("%%EOF"));
				esperaProcessos();
				return null;
			});
			esperaValorSql("31801,31803", "SELECT string_agg(da02id::text, ',' ORDER BY da02id) FROM Da02 WHERE da02id BETWEEN 31801 AND 31899 AND da02idmemis = 1");
		} finally {
			net.sf.jasperreports.engine.util.JRProperties.restoreProperties();
			IMPRESSORA[0] = null;
		}
	}

	/** The print dialog (the JDK's ServiceDialog) once it shows. */
	private static java.awt.Window dialogoDeImpressao() throws Exception {
		java.util.concurrent.atomic.AtomicReference<java.awt.Window> achado = new java.util.concurrent.atomic.AtomicReference<java.awt.Window>();
		espera(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w.isShowing() && w.getClass().getName().equals("sun.print.ServiceDialog")) achado.set(w);
			}
			return achado.get() != null;
		});
		return achado.get();
	}
}
