/*
 * Provides a modal dialog that runs custom listings defined in .lst files. When the window opens,
 * the combo is filled with the .lst files found in the folder named by the PathRelCustom
 * parameter; the user can also pick a file directly through the file field. Loading a file, by
 * either route, goes through carregarDadosRelatorio. That method stores the listing path, the
 * script data and a component map, and asks CAS0301LBO to build the input controls in pnlPreview.
 * Executing passes that stored state back to CAS0301LBO to produce a JasperPrint, which is then
 * shown in a ReportView.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.listners.FileChooserEvent;
import sam.cliente.swing.kernel.componentes.listners.FileChooserListner;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.ListItem;

public class CAS0302 extends JDialog {
	private JPanel panel1;
	private Label label1;
	private ComboBox cmbListagens;
	private Label label3;
	private Label label2;
	private TextFieldArquivo txtArquivo;
	private JButton btnVersaoAnterior;
	private JPanel panel2;
	private Button btnExecutar;
	private JPanel panel4;
	private ScrollPane scrollPane1;
	private Panel pnlPreview;
	
	/**
	 * Shared helper that both reads the script data from a file and builds and runs the listing.
	 */
	private CAS0301LBO cas0301bo;	
	/**
	 * Script data of the loaded file. Element 0 labels the combo entry, elements 1 and 2 go to
	 * configuraTela, and element 2 is passed again to criarListagem.
	 */
	private List<String> dadosSelecionado;	
	/**
	 * Filled by configuraTela with the controls it creates, then handed to criarListagem so the
	 * listing can read the values the user entered.
	 */
	private Map<String, Object> componentes;
	private String caminhoListagem;
	/**
	 * Assigned inside the background task and read after it, so it is a field rather than a local.
	 */
	private JasperPrint print;
	
	/**
	 * Modality is set after the components are built, before the caller makes the dialog visible.
	 */
	public CAS0302(Frame frame) {
		super(frame);
		setTitle("CAS0302 - Executar Listagens Personalizadas");
		initComponents();
		setModal(true);
	}
	private void btnVersaoAnteriorActionPerformed(ActionEvent e) {
		try {
			// Opens the older screen with this dialog as its owner; any failure is reported
			// without closing this dialog.
			new CAS0302Temp(this).setVisible(true);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir a versão anterior");
		}
	}
	protected void initComponents() {

		//---- panel1 ----
		panel1 = new JPanel();
		label1 = new Label();
		cmbListagens = new ComboBox();
		label3 = new Label();
		label2 = new Label();
		txtArquivo = new TextFieldArquivo();
		btnVersaoAnterior = new JButton();
		panel2 = new JPanel();
		btnExecutar = new Button();
		panel4 = new JPanel();
		scrollPane1 = new ScrollPane();
		pnlPreview = new Panel();

		//======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		//======== panel1 ========
		{
			panel1.setBorder(new EmptyBorder(10, 5, 5, 5));
			// Absolute layout: every child below is placed by setBounds, so the block at the end
			// of this panel must compute the preferred size by hand.
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Selecione uma listagem");
			panel1.add(label1);
			label1.setBounds(7, 4, 118, 21);

			//---- cmbListagens ----
			cmbListagens.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					cmbListagensItemStateChanged(e);
				}
			});
			panel1.add(cmbListagens);
			cmbListagens.setBounds(125, 4, 608, cmbListagens.getPreferredSize().height);

			//---- label3 ----
			label3.setText("ou");
			label3.setHorizontalAlignment(SwingConstants.CENTER);
			panel1.add(label3);
			label3.setBounds(7, 24, 118, label3.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Informe um arquivo .lst");
			panel1.add(label2);
			label2.setBounds(7, 40, 118, 20);
			panel1.add(txtArquivo);
			txtArquivo.setBounds(125, 40, 608, txtArquivo.getPreferredSize().height);

			//---- btnVersaoAnterior ----
			btnVersaoAnterior.setText("Versao Anterior");
			btnVersaoAnterior.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnVersaoAnteriorActionPerformed(e);
				}
			});
			panel1.add(btnVersaoAnterior);
			btnVersaoAnterior.setBounds(740, 4, 164, btnVersaoAnterior.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Takes the furthest right and bottom edge of any child. For this panel the width
				// is the largest of 7+118, 125+608 and 740+164, which is 904; adding the
				// EmptyBorder right inset of 5 gives 909.
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1, BorderLayout.NORTH);

		//======== panel2 ========
		{
			panel2.setLayout(new FlowLayout());

			//---- btnExecutar ----
			btnExecutar.setText("Executar Listagem");
			// Stays disabled until carregarDadosRelatorio has stored a listing, so execution never
			// starts without loaded script data.
			btnExecutar.setEnabled(false);
			btnExecutar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExecutarActionPerformed(e);
				}
			});
			panel2.add(btnExecutar);
		}
		contentPane.add(panel2, BorderLayout.SOUTH);

		//======== panel4 ========
		{
			panel4.setLayout(new BorderLayout());

			//======== scrollPane1 ========
			{

				//======== pnlPreview ========
				{
					// The panel has no children yet, so the size block below yields only its
					// insets; carregarDadosRelatorio later fixes the size once controls are added.
					pnlPreview.setLayout(null);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPreview.getComponentCount(); i++) {
							Rectangle bounds = pnlPreview.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPreview.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPreview.setMinimumSize(preferredSize);
						pnlPreview.setPreferredSize(preferredSize);
					}
				}
				scrollPane1.setViewportView(pnlPreview);
			}
			panel4.add(scrollPane1, BorderLayout.CENTER);
		}
		contentPane.add(panel4, BorderLayout.CENTER);				

		setSize(1015, 675);
		// Called after setSize so the centring uses the final dialog size.
		setLocationRelativeTo(getOwner());
	
		//--- inialização de componentes ---
		cmbListagens.addItem(null);	
		
		cas0301bo = new CAS0301LBO();
		
		txtArquivo.setExtensoesPermitidas(new String[] { "lst" });		
		txtArquivo.setDescricao("Arquivos de listagem (*.lst)");
		txtArquivo.addFileChooserListner(new FileChooserListner() {
			public void fileChooserClosed(FileChooserEvent evt) {
				txtArquivoFileChooserClosed(evt);
			}
		});
		//-----------------------------------
	}

	private void thisWindowOpened(WindowEvent evt) {
		try {
			// Reads the folder of custom listings from the PathRelCustom parameter.
			String caminhoPasta = RootDAO.factory.getAb01DAO().findOneStringByCcp("PathRelCustom", "CAS");
		
			if (caminhoPasta == null) {
				Mensagem.exibirMensagem("O parâmetro PathRelCustom não foi informado com o diretório onde os relatórios customizados estão localizados", TipoMensagem.WARNING);
			}	
			else {
				
				File arquivo = new File(caminhoPasta);
				if (!arquivo.exists()) {
					Mensagem.exibirMensagem("O diretório dos relatórios customizados, informado no parâmetro PathRelCustom, não foi encontrado", TipoMensagem.WARNING);
				}
				else {
					File[] arquivosListados = arquivo.listFiles(new FilenameFilter() {
						public boolean accept(File dir, String name) {
							// Upper-casing the name makes the suffix match case-insensitive, so
							// both x.lst and x.LST are listed.
							if (name.toUpperCase().endsWith(".LST"))
								return true;
							
							return false;
						}
					});
					
					// listFiles returns null when the path is not a readable directory; in that
					// case the combo keeps only the empty entry.
					if (arquivosListados != null) {
						for (File arquivoListagem : arquivosListados) {
							// Each file is parsed once here just to get the label (element 0) for
							// its combo entry; the file itself is kept as the item id.
							List dados = cas0301bo.obterScriptAPartirDoArquivo(arquivoListagem);
							
							cmbListagens.addItem(new ListItem(arquivoListagem, (String) dados.get(0)));
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Any failure while listing closes the dialog instead of leaving it half-filled.
			TelaErro.trataErro(e, "Erro ao carregar listagens personalizadas");
			
			dispose();
		}
	}

	private void cmbListagensItemStateChanged(ItemEvent evt) {		
		try {
			// A selection change fires once for the deselected item and once for the selected one;
			// only the SELECTED event is handled, so the file is loaded once.
			if (evt.getStateChange() != ItemEvent.SELECTED)
				return;
			
			// The combo and the file field are alternative sources, so choosing from the combo
			// clears the typed path.
			txtArquivo.setText("");
			
			if (cmbListagens.getSelectedItem() != null)
				carregarDadosRelatorio((File) ((ListItem) cmbListagens.getSelectedItem()).getItemId());
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar Listagem Personalizada");
		}
	}
	
	private void txtArquivoFileChooserClosed(FileChooserEvent evt) {
		// 0: arquivo aprovado no seletor
		if (evt.getFileChooserState() != 0)
			return;
		
		try {
			// Clears the combo choice when a path was typed, keeping the two sources exclusive.
			if (txtArquivo.getText().length() > 0)		
				cmbListagens.setSelectedIndex(0);
			
			File arquivoSelecionado = new File(txtArquivo.getText());
			// A missing file gives a warning and clears the field instead of an exception.
			if (arquivoSelecionado.exists())
				carregarDadosRelatorio(arquivoSelecionado);
			else {
				Mensagem.exibirMensagem("O arquivo informado: " + txtArquivo.getText() + " não foi encontrado", TipoMensagem.WARNING);
				
				txtArquivo.setText("");
				txtArquivo.requestFocus();
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar Listagem Personalizada informada");
		}
	}

	private void btnExecutarActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Gerando listagem customizada", false) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					setMensagem("Aguarde gerando listagem...");
					
					// Uses the path, script data and component map stored by the last
					// carregarDadosRelatorio call.
					print = cas0301bo.criarListagem(caminhoListagem, dadosSelecionado.get(2), componentes);
					
					return true;
				}
				
			}.iniciaExecucao();
			
			// The report view opens only if a print was produced.
			if (print != null) {
				 new ReportView(new ReportViewManager(print, null), "Listagem customizada")
				 	.setVisible(true);
			}
		}
		catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar Listagem");
		}		
	}
	
	private void carregarDadosRelatorio(File arquivoSelecionado) throws Exception {
		btnExecutar.setEnabled(true);
		
		// The canonical path resolves relative segments, so the stored path is absolute.
		caminhoListagem = arquivoSelecionado.getCanonicalPath();
		dadosSelecionado = cas0301bo.obterScriptAPartirDoArquivo(arquivoSelecionado);

		// A new map for each load, so controls from an earlier listing are not passed to the next
		// execution.
		componentes = new HashMap<String, Object>(); 

		cas0301bo.configuraTela(pnlPreview, dadosSelecionado.get(1), dadosSelecionado.get(2), componentes);
		// The preview size is fixed because the absolute-layout panel cannot compute it from its
		// new children; pack then resizes the dialog to fit it.
		pnlPreview.setPreferredSize(new Dimension(990, 550));
		
		pack();
		repaint();		
	}

}
