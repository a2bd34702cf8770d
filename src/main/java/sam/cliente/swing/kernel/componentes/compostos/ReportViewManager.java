package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.base.JRBasePrintPage;
import net.sf.jasperreports.engine.export.JExcelApiExporter;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.engine.fill.JRTemplatePrintImage;
import net.sf.jasperreports.view.JRSaveContributor;
import net.sf.jasperreports.view.JRViewer;
import net.sf.jasperreports.view.save.JRCsvSaveContributor;
import net.sf.jasperreports.view.save.JREmbeddedImagesXmlSaveContributor;
import net.sf.jasperreports.view.save.JRHtmlSaveContributor;
import net.sf.jasperreports.view.save.JRMultipleSheetsXlsSaveContributor;
import net.sf.jasperreports.view.save.JROdtSaveContributor;
import net.sf.jasperreports.view.save.JRPdfSaveContributor;
import net.sf.jasperreports.view.save.JRPrintSaveContributor;
import net.sf.jasperreports.view.save.JRRtfSaveContributor;
import net.sf.jasperreports.view.save.JRSingleSheetXlsSaveContributor;
import net.sf.jasperreports.view.save.JRXmlSaveContributor;

import sam.cliente.swing.kernel.componentes.documents.LongDocument;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaEnviaEmailRelatorio;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.util.MultiMap;
import sam.util.MetodosDiversos;

public class ReportViewManager extends JRViewer{

	private JasperPrint print;
	private TelaRelatorio tela;
	private ReportView view; 
	private MultiMap mapImagesIDM;////map para guardar os objetos de imagem
	
	public ReportViewManager(JasperPrint jasperPrint, TelaRelatorio tela) {
		super(jasperPrint);
		this.print = jasperPrint;
		this.tela = tela;
		
		// The viewer's own print listeners are removed so that only imprimir runs when the print
		// button is pressed.
		ActionListener[] actionListenerPrint = super.btnPrint.getActionListeners();
		
		if(actionListenerPrint != null && actionListenerPrint.length > 0){
			for(int i = 0; i < actionListenerPrint.length; i++)
				super.btnPrint.removeActionListener(actionListenerPrint[i]);
		}
		
		super.btnPrint.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent arg0) {
				imprimir();
			}
		});
				
		MetodosDiversos.retiraEnterComoTab(super.txtGoTo);
		
		//seta o texto maximo no campo para o tanto de paginas
		//que o relatorio possui
		super.txtGoTo.setDocument(new LongDocument(0L, print.getPages().size(), super.txtGoTo));
		
		// Must run after super(jasperPrint) so the viewer toolbar and save dialog exist.
		setSavesContributors();
		
		//adiciona um botao para enviar o relatorio por email
		JButton btnEnviarEmail = new JButton();
		btnEnviarEmail.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/email.png")));
		btnEnviarEmail.setMaximumSize(new Dimension(23, 23));
		btnEnviarEmail.setMinimumSize(new Dimension(23, 23));
		btnEnviarEmail.setPreferredSize(new Dimension(23, 23));
		btnEnviarEmail.setToolTipText("E-mail");
		btnEnviarEmail.addActionListener(enviarEmailAction);
		// Index 2 places the e-mail button after the first two toolbar buttons.
		super.tlbToolBar.add(btnEnviarEmail, 2);
	}
	/*
	 * action para enviar email
	 */
	private Action enviarEmailAction = new AbstractAction(){
		@Override
		public void actionPerformed(ActionEvent arg0) {
			try {
				
				String nomeRelatorio = print.getName();
				
				if(tela != null){
					nomeRelatorio = nomeRelatorio + " - " + tela.getTxtNomeRelatorio().getValorString();
				}
				
				new TelaEnviaEmailRelatorio(null, print, nomeRelatorio).setVisible(true);
			} catch(NoClassDefFoundError e){
				Mensagem.exibirMensagem("O sistema não está preparado para enviar e-mail.\nNecessário verificar as configurações/bibliotecas necessárias.", TipoMensagem.WARNING);
			} catch(DialogNotValidException e){
				//erro ao carregar os dados para enviar um e-mail
			} catch(Throwable e){
				TelaErro.trataErro(e, "Erro ao abrir tela para enviar e-mail.");
			}
		}
	};
	/**
	 * Imprime o relatorio e depois executa a logica do listener do relatorio, para ele poder atualizar algum status escondido ou fazer alguma logica
	 * */
	protected void imprimir(){
		try{
			try{
			// The "Modelo" image is taken out only for printing and must be put back afterwards;
			// retornaImageIDM runs in the finally block even if printing throws.
			removeImageIDM();//metodo para remover o IDM, que nao deve estar no relatorio, se estiver, o mesmo  selecionado para Integrar foi um model do IDM
			
			if(tela != null){
				// The result of printReport, whether the print was confirmed, is handed to the
				// screen listener together with the current view.
				tela.executeListener(JasperPrintManager.printReport(print, true), view);
			}else{
				JasperPrintManager.printReport(print, true);
			}
			}finally{
				retornaImageIDM();//metodo para retornar o IDM ao relatorio, caso ele tenha sido escondido
			}
		}catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao gerar relatório");
		}
	}
	
	/*
	 * Zera a referencia do relatorio
	 */
	@Override
	public void clear() {
		super.clear();
		
		// After clear, print is null and imprimir, removeImageIDM and the e-mail action would
		// fail.
		print = null;
		
	}
	
	/*
	 * Invoca o botão de ir para a primeira pagina
	 */
	public void primeiro() {
		super.btnFirst.doClick();
	}

	/*
	 * Invoca o botão de ir para a pagina anterior
	 */
	public void anterior() {
		super.btnPrevious.doClick();
	}

	/*
	 * Invoca o botão de ir para a proxima pagina
	 */
	public void proximo() {
		super.btnNext.doClick();
	}

	/*
	 * Invoca o botão de ir para a ultima pagina
	 */
	public void ultimo() {
		super.btnLast.doClick();
	}
	
	/**
	 * metodo para remover a imagem do IDM que eh salva como um modelo no relatorio(pagina/indice), apenas para executar a impressao. 
	 * Ou seja, usar este metodo apenas para imprimir. Apos a impressao, deve-se sempre chamar o metodo retornaImageIDM.
	 * Eh usado para caso o usuario tenha inserido o modelo, seja possivel ainda desativa-lo. 	
	 * */
	public void removeImageIDM(){
		// Only reports carrying the "IDM" property are changed.
		if (print.getProperty("IDM") != null){
			mapImagesIDM = new MultiMap("pagina, field, image");
			
			List<JRBasePrintPage> pages = print.getPages();
			int indexPage = 0;
			
			for (JRBasePrintPage page : pages){
				List<Object> elementos = page.getElements();
		
				// At most one "Modelo" image is removed per page; the break also stops the loop
				// after the list was changed during iteration.
				for (int j = 0; j < elementos.size(); j++){	
					Object element = elementos.get(j);
					
					if (element instanceof JRTemplatePrintImage && "Modelo".equalsIgnoreCase(((JRTemplatePrintImage)element).getKey())){
						// Stores page index and element position so retornaImageIDM can reinsert
						// at the same place, e.g. page 0, position 5.
						mapImagesIDM.addRow(new Object[]{indexPage, j, element});
						elementos.remove(element);
						break;
					}
				}
				indexPage++;
			}
		}
	}
	
	/**
	 * Metodo para retornar a imagem do IDM que foi removida com o uso do metodo  removeImageIDM.
	 * Apenas usar este metodo em conjunto com o removeImageIDM, apos executar a impressao. E eh necessario se houver alguma chamado de salvar relatorio, etc.
	 * */
	public void retornaImageIDM(){
		// mapImagesIDM is never cleared, so a second call would reinsert the same images again
		// unless removeImageIDM runs first and replaces the map.
		if (mapImagesIDM != null){
			for (int i = 0; i < mapImagesIDM.size(); i++){
				((JRBasePrintPage) print.getPages().get(mapImagesIDM.getValorInteger(i, "pagina"))).getElements().add(mapImagesIDM.getValorInteger(i, "field").intValue(), mapImagesIDM.getValueAt(i, "image"));
			}
		}
	}
	
	/*
	 * Adiciona salva contributors ao relatorio
	 */
	private void setSavesContributors(){
		
		// Replaces the default single-sheet Excel save so the file gets an .xls extension, asks
		// before overwriting and uses fixed export options.
		JRSaveContributor xlsSave = new JRSingleSheetXlsSaveContributor(Locale.getDefault(), null){
			@Override
			public void save(JasperPrint jasperPrint, File destFile)
					throws JRException {
				FileOutputStream xlsReportStream = null;
				
				try {
					// The extension check ignores case, so "REL.Xls" keeps its name.
					if (!destFile.getName().toUpperCase().endsWith("XLS"))
						destFile = new File(destFile.getCanonicalPath() + ".xls");
					
					// A return value of 1 means the user answered no, and nothing is written.
					if(destFile.exists() && Mensagem.exibirMensagem("O arquivo selecionado já existe. Deseja sobrescreve-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){ // SE FOR NÃO
						return;
					}
					
					destFile.delete();
					destFile.createNewFile();
					
					JExcelApiExporter xlsExporter = new JExcelApiExporter();
					
					xlsReportStream = new FileOutputStream(destFile);
					xlsExporter.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
					xlsExporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
					xlsExporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
					xlsExporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
					xlsExporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
					xlsExporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
					xlsExporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
					xlsExporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
					xlsExporter.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, xlsReportStream);

					xlsExporter.exportReport();		
					
					Mensagem.exibirMensagem("Arquivo exportado com sucesso");
				} catch (Throwable erro){
					TelaErro.trataErro(erro, "Erro ao exportar relatório para o Excel");
				} finally{
					// The stream is null if the failure happened before it was opened; the empty
					// catches absorb that.
					try{ xlsReportStream.flush(); }catch (Exception e){}
					try{ xlsReportStream.close();  }catch (Exception e){}
				}
			}
		};
		
		// Same overwrite and extension handling as the Excel save, writing CSV in ISO-8859-1.
		JRSaveContributor csvSave = new JRCsvSaveContributor(Locale.getDefault(), null){
			@Override
			public void save(JasperPrint jasperPrint, File destFile)
					throws JRException { 
				
				try{
				
					if (!destFile.getName().toUpperCase().endsWith("CSV"))
						destFile = new File(destFile.getCanonicalPath() + ".csv");
					
					if(destFile.exists() && Mensagem.exibirMensagem("O arquivo selecionado já existe. Deseja sobrescreve-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){ // SE FOR NÃO
						return;
					}
					
					destFile.delete();
					destFile.createNewFile();
					
					JRCsvExporter csvExporter = new JRCsvExporter();
					
					csvExporter.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
					csvExporter.setParameter(JRXlsExporterParameter.OUTPUT_FILE, destFile);
					csvExporter.setParameter(JRXlsExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
					csvExporter.exportReport();
					
					Mensagem.exibirMensagem("Arquivo exportado com sucesso");

				} catch (Throwable erro){
					TelaErro.trataErro(erro, "Erro ao exportar relatório no formato CSV");
				}
			}
		};
		
		
		// Order here is the order the formats appear in the viewer's save dialog; the first entry
		// is the default choice.
		JRSaveContributor[] contributors = 
			new JRSaveContributor[]{
				xlsSave,
				new JRMultipleSheetsXlsSaveContributor(Locale.getDefault(), null),
				new JRHtmlSaveContributor(Locale.getDefault(), null),
				csvSave,
				new JRPdfSaveContributor(Locale.getDefault(), null),		
				new JRXmlSaveContributor(Locale.getDefault(), null),
				new JREmbeddedImagesXmlSaveContributor(Locale.getDefault(), null),
				new JROdtSaveContributor(Locale.getDefault(), null),		
				new JRPrintSaveContributor(Locale.getDefault(), null),
				new JRRtfSaveContributor(Locale.getDefault(), null)        	
			};

		super.setSaveContributors(contributors);
	}

	public void setView(ReportView view) {
		this.view = view;		
	}
	
}
