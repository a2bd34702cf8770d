/*
 * Builds a fixed-position Swing dialog that collects the inputs for an ISS file export and hands
 * them to the SGT8001BO business object. The constructor sets the title and then calls
 * initComponents. That method creates every field, places each one with absolute bounds, sizes
 * each titled panel and the content pane from their children, packs the window, and wires the
 * radio groups and tab order. Pressing Exportar asks for confirmation, then runs gerarArquivoISS
 * inside a MultitecSwingThread with values read from the fields. Validation errors become
 * warnings; other exceptions go to TelaErro.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT8001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

/**
 * Tela de exportação de arquivo ISS.
 */
public class SGT8001 extends TelaProcesso{

	// campos da tela
	private Panel panel9;
	/**
	 * Each component field is created in initComponents, which the constructor calls after setting
	 * the title; the getters at the end hand out these same instances.
	 */
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Label label2;
	private TextFieldData txtLancamento;
	private Panel panel1;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	private Label label3;
	private ComboBox cmbLayout;
	private Panel panel2;
	private TextFieldData txtReferencia;
	private RadioButton rdoNormal;
	private RadioButton rdoComplementar;
	private Label label1;

	/**
	 * Construtor padrão.
	 * @param frame referência para o frame do <i>desktop</i>
	 */
	public SGT8001(Frame frame) {
		super(frame);
		setTitle("SGT8001 - Exportar Arquivo de ISS");
		initComponents();
	}

	protected void initComponents() {
		
		 // declaração de variáveis locais
		 int i, x, y;
		 Rectangle r;
		 Dimension d;
		 Insets insets;
		// campos da tela
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		label2 = new Label();
		txtLancamento = new TextFieldData();
		panel1 = new Panel();
		rdoEntrada = new RadioButton();
		rdoSaida = new RadioButton();
		label3 = new Label();
		cmbLayout = new ComboBox();
		panel2 = new Panel();
		txtReferencia = new TextFieldData();
		rdoNormal = new RadioButton();
		rdoComplementar = new RadioButton();
		label1 = new Label();
	
		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child keeps exactly the bounds set below and nothing is
		// repositioned on resize, so any new component needs its own setBounds call, and the size
		// loops below depend on those bounds.
		contentPane.setLayout(null);
	
		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exportação",
			 TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);
			
			panel9.add(txtArquivo);
			txtArquivo.setBounds(7, 66, 195, 21);
			
			//---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(7, 54, 223, 12);
			panel9.add(txtPasta);
			txtPasta.setBounds(7, 29, 445, 21);
	
			//---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(7, 16, 152, 13);
	
			//---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			btnExportar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(374, 61, 78, 26);
	
			//---- compute preferred size ----
			d = new Dimension();
			// Preferred size is the furthest right and bottom edge of any child plus the right and
			// bottom insets: txtPasta ends at 7+445=452 and btnExportar at 374+78=452 wide and
			// 61+26=87 high, giving 452x87 before insets.
			for (i = 0; i < panel9.getComponentCount(); i++) {
				r = panel9.getComponent(i).getBounds();
				x = r.x + r.width;
				y = r.y + r.height;
				d.width = Math.max(x, d.width);
				d.height = Math.max(y, d.height);
			}
			insets = panel9.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			panel9.setMinimumSize(d);
			panel9.setPreferredSize(d);
		}
		contentPane.add(panel9);
		// Because the content pane has a null layout, these explicit bounds, not the preferred
		// size computed above, decide where the panel sits and how large it is.
		panel9.setBounds(2, 59, 460, 95);
	
		//---- label2 ----
		label2.setText("Lan\u00e7amento");
		contentPane.add(label2);
		label2.setBounds(233, 14, 58, 14);
		contentPane.add(txtLancamento);
		txtLancamento.setBounds(292, 7, 100, 21);
	
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Opera\u00e7\u00e3o"));
			panel1.setLayout(null);
	
			//---- rdoEntrada ----
			rdoEntrada.setText("Entrada");
			panel1.add(rdoEntrada);
			rdoEntrada.setBounds(new Rectangle(new Point(7, 14), rdoEntrada.getPreferredSize()));
	
			//---- rdoSaida ----
			rdoSaida.setText("Sa\u00edda");
			// Saída starts selected, so an untouched form exports with the last gerarArquivoISS
			// flag set to true.
			rdoSaida.setSelected(true);
			rdoSaida.setSelectDefault(true);
			panel1.add(rdoSaida);
			rdoSaida.setBounds(new Rectangle(new Point(7, 33), rdoSaida.getPreferredSize()));
	
			//---- compute preferred size ----
			d = new Dimension();
			for (i = 0; i < panel1.getComponentCount(); i++) {
				r = panel1.getComponent(i).getBounds();
				x = r.x + r.width;
				y = r.y + r.height;
				d.width = Math.max(x, d.width);
				d.height = Math.max(y, d.height);
			}
			insets = panel1.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			panel1.setMinimumSize(d);
			panel1.setPreferredSize(d);
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 1, 71, 56);
	
		//---- label3 ----
		label3.setText("Munic\u00edpio");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(233, 39), label3.getPreferredSize()));
		contentPane.add(cmbLayout);
		// Width is fixed at 170 so the combo ends at 292+170=462, the same right edge as panel9
		// (2+460).
		cmbLayout.setBounds(292, 30, 170, cmbLayout.getPreferredSize().height);
	
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Refer\u00eancia"));
			panel2.setLayout(null);
			panel2.add(txtReferencia);
			txtReferencia.setBounds(36, 13, 83, 21);
	
			//---- rdoNormal ----
			rdoNormal.setText("Normal");
			rdoNormal.setSelectDefault(true);
			// Normal starts selected, so the fourth argument of gerarArquivoISS is true unless
			// Complementar is chosen.
			rdoNormal.setSelected(true);
			panel2.add(rdoNormal);
			rdoNormal.setBounds(10, 36, rdoNormal.getPreferredSize().width, 15);
	
			//---- rdoComplementar ----
			rdoComplementar.setText("Complementar");
			panel2.add(rdoComplementar);
			rdoComplementar.setBounds(65, 36, rdoComplementar.getPreferredSize().width, 15);
	
			//---- label1 ----
			label1.setText("Data");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(10, 21), label1.getPreferredSize()));
	
			//---- compute preferred size ----
			d = new Dimension();
			for (i = 0; i < panel2.getComponentCount(); i++) {
				r = panel2.getComponent(i).getBounds();
				x = r.x + r.width;
				y = r.y + r.height;
				d.width = Math.max(x, d.width);
				d.height = Math.max(y, d.height);
			}
			insets = panel2.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			panel2.setMinimumSize(d);
			panel2.setPreferredSize(d);
		}
		contentPane.add(panel2);
		panel2.setBounds(72, 1, 159, 56);
	
		//---- compute preferred size ----
		d = new Dimension();
		// The same edge-maximum rule is applied to the whole window: panel9 and cmbLayout both
		// reach x=462 and panel9 reaches y=59+95=154, so the content pane asks for 462x154 plus
		// insets.
		for (i = 0; i < contentPane.getComponentCount(); i++) {
			r = contentPane.getComponent(i).getBounds();
			x = r.x + r.width;
			y = r.y + r.height;
			d.width = Math.max(x, d.width);
			d.height = Math.max(y, d.height);
		}
		insets = contentPane.getInsets();
		d.width += insets.right;
		d.height += insets.bottom;
		contentPane.setMinimumSize(d);
		contentPane.setPreferredSize(d);
		// pack must follow the preferred-size assignment because it sizes the window from it, and
		// centring on the owner must follow pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
	
		//---- buttonGroup1 ----
		ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoEntrada);
		group1.add(rdoSaida);
	
		//---- buttonGroup2 ----
		ButtonGroup group2 = new ButtonGroup();
		group2.add(rdoNormal);
		group2.add(rdoComplementar);
		
		// formatação adicional
		txtReferencia.setExibeDefault(true);		
		txtReferencia.setPattern(2);
		txtLancamento.setExibeDefault(true);
		txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		
		cmbLayout.addItens(new Object[] { "0-Itatiba" });
		
		// Ordem de navegação (TAB)
		super.setComponenteFocoInicial(rdoEntrada);
		// Initial focus goes to Entrada even though Saída is the selected default; tab then moves
		// through the reference block, posting date, combo and export fields, ending on the
		// button.
		super.setFocusOrder(rdoEntrada, rdoSaida,
							txtReferencia, rdoNormal, rdoComplementar,
							txtLancamento,
							cmbLayout,
							txtPasta, txtArquivo, btnExportar);

	} // fim do initComponents

	/**
	 * Listener para o botão de exportação.
	 * @param e evento disparado
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try{
			
			// Only an answer equal to NO_OPTION cancels; any other value returned by the dialog
			// goes on to the export.
			if (Mensagem.exibirMensagem("Confirma geração do arquivo de ISS?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				// o usuario escolheu nao realizar a geração
				return;
			}
			
			// execucao holds the work and returns true only after gerarArquivoISS completes
			// without throwing; sucto holds whatever iniciaExecucao reports for that run.
			boolean sucto = new MultitecSwingThread("Aguarde...", true) {		
			
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SGT8001BO bo = ProcessoMultitec.factory.getSGT8001BO();
					// The business object receives this thread's control handle before the long
					// call, tying it to the running MultitecSwingThread.
					bo.setControleThread(getControleThread());
					
					// Field values are read when execucao runs, not when the button is pressed;
					// the first boolean is true for Normal (false for Complementar) and the second
					// is true for Saída (false for Entrada).
					bo.gerarArquivoISS(txtPasta.getValorString(),
									txtArquivo.getValorString(),
									txtReferencia.getValorDate(),
									rdoNormal.isSelected(),
									txtLancamento.getValorDate(),
									rdoSaida.isSelected());
					
					return true;
				}
				
			}.iniciaExecucao();
			
			if (sucto) {
				Mensagem.exibirMensagem("Arquivo de ISS gerado com sucesso.");
			}
			
		} catch (ValidacaoException e1) {			
			// Validation failures show the exception's own message as a warning instead of the
			// generic error screen.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception excp) {
			TelaErro.trataErro(excp, "Erro ao gerar arquivo de ISS.");
		}				
	}

	// ****************************************************************
	// 	Métodos get para os componentes da tela.
	// **************************************************************** 

	public Button getBtnExportar() {
		// Getters return the live components held in the fields, so changes made through them
		// alter this screen directly.
		return btnExportar;
	}
	public Label getLabel1() {
		return label1;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public RadioButton getRdoNormal() {
		return rdoNormal;
	}
	public RadioButton getRdoComplementar() {
		return rdoComplementar;
	}
	public Label getLabel10() {
		return label10;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLabel9() {
		return label9;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public TextFieldData getTxtReferencia() {
		return txtReferencia;
	}
	public TextFieldData getTxtLancamento() {
		return txtLancamento;
	}
	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}
	public RadioButton getRdoSaida() {
		return rdoSaida;
	}
	public Label getLabel3() {
		return label3;
	}
	public ComboBox getCmbLayout() {
		return cmbLayout;
	}
	public Panel getPanel9() {
		return panel9;
	}
	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}
	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

}
