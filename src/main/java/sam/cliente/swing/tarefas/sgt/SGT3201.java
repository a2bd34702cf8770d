/*
 * Builds a Swing screen that collects the parameters for a MANAD accounting export and passes them
 * to SGT3201BO.exportarMANAD when the Exportar button is pressed. initComponents places every
 * control at absolute pixel coordinates under null layouts. It then sets up the date fields, the
 * folder picker, the combo items and the focus order. The button handler asks for confirmation and
 * runs the business object inside a MultitecSwingThread. It reports success, shows validation
 * failures as warnings, and passes other errors to TelaErro. The public getters return the live
 * component instances, so callers share state with the screen.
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

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT3201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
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
 * Export do MANAD Contabil.
 * 
 */
public class SGT3201 extends TelaProcesso {
	private Panel panel1;
	private Label label1;
	private Label label2;
	/**
	 * txtPeriodoIni and txtPeriodoFin bound the exported period and are read as Date values only
	 * when the export runs.
	 */
	private TextFieldData txtPeriodoIni;
	private TextFieldData txtPeriodoFin;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Label label3;
	private Label label4;
	/**
	 * Each item of the three combos starts with a numeric code, and the export handler reads only
	 * that leading code.
	 */
	private ComboBox cmbFinalidade;
	private ComboBox cmbVersao;
	private Label label5;
	private ComboBox cmbCentralizacao;
	private Panel panel2;
	private Label label6;
	/**
	 * Contractor period dates, passed to the export next to the technical-responsible period and
	 * position in panel3.
	 */
	private TextFieldData txtDtIniContador;
	private Label label7;
	private TextFieldData txtDtFinContador;
	private Panel panel3;
	private Label label8;
	private Label label11;
	private TextFieldData txtDtIniTecnico;
	private Label label12;
	private TextFieldData txtDtFinTecnico;
	private TextFieldString txtCargo;
	private Panel panel4;
	private Label label14;
	
	/**
	 * The title is set before initComponents, so the layout and pack in that method run on a
	 * dialog that already has its caption.
	 */
	public SGT3201(Frame parent) {
		super(parent);
		this.setTitle("SGT3201 - MANAD Contábil");
		initComponents();
	}

	/**
	 * Creates all components, lays them out with fixed bounds, sizes and centres the dialog, then
	 * configures fields, combos and focus order.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtPeriodoIni = new TextFieldData();
		txtPeriodoFin = new TextFieldData();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		label3 = new Label();
		label4 = new Label();
		cmbFinalidade = new ComboBox();
		cmbVersao = new ComboBox();
		label5 = new Label();
		cmbCentralizacao = new ComboBox();
		panel2 = new Panel();
		label6 = new Label();
		txtDtIniContador = new TextFieldData();
		label7 = new Label();
		txtDtFinContador = new TextFieldData();
		panel3 = new Panel();
		label8 = new Label();
		label11 = new Label();
		txtDtIniTecnico = new TextFieldData();
		label12 = new Label();
		txtDtFinTecnico = new TextFieldData();
		txtCargo = new TextFieldString();
		panel4 = new Panel();
		label14 = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, every child added below must get explicit setBounds or it stays
		// zero-sized and invisible.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Per\u00edodo"));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			// The label's width and height come from its preferred size, so the text is never
			// clipped, while its position stays fixed at (8, 25).
			label1.setBounds(new Rectangle(new Point(8, 25), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 52), label2.getPreferredSize()));
			panel1.add(txtPeriodoIni);
			// The label at x 8 sits to the left of the field at x 40, and the field's 6-pixel
			// higher y makes the 20-pixel field roughly centred on the label baseline.
			txtPeriodoIni.setBounds(40, 19, 78, 20);
			panel1.add(txtPeriodoFin);
			txtPeriodoFin.setBounds(40, 46, 78, 20);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom child edge plus the right
				// and bottom insets. The left and top insets are already included in the child
				// coordinates. Here txtPeriodoIni gives a width of 40+78=118 and txtPeriodoFin a
				// height of 46+20=66, each plus the border insets.
				Dimension preferredSize = new Dimension();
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
		contentPane.add(panel1);
		// Under the content pane's null layout, these bounds, and not the preferred size computed
		// above, decide the size shown on screen.
		panel1.setBounds(2, 2, 125, 76);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder("Exporta\u00e7\u00e3o"));
			panel9.setLayout(null);
			panel9.add(txtArquivo);
			txtArquivo.setBounds(7, 66, 259, 21);

			//---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(7, 54, 105, 12);
			panel9.add(txtPasta);
			txtPasta.setBounds(7, 29, 343, 21);

			//---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(7, 16, 152, 13);

			//---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			// The anonymous listener only forwards to btnExportarActionPerformed, which holds all
			// of the export logic.
			btnExportar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(272, 60, 78, 26);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		// Placed beside panel3, which shares y 125 and height 95, so the two panels form one row.
		panel9.setBounds(258, 125, 356, 95);

		//---- label3 ----
		label3.setText("Finalidade do arquivo");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(130, 12), label3.getPreferredSize()));

		//---- label4 ----
		label4.setText("Vers\u00e3o do layout");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(130, 36), label4.getPreferredSize()));
		contentPane.add(cmbFinalidade);
		// The three combos share x 275 and width 337 and take only their height from the preferred
		// size, so they line up in a column to the right of the labels at x 130.
		cmbFinalidade.setBounds(275, 5, 337, cmbFinalidade.getPreferredSize().height);
		contentPane.add(cmbVersao);
		cmbVersao.setBounds(275, 29, 337, cmbVersao.getPreferredSize().height);

		//---- label5 ----
		label5.setText("Centraliza\u00e7\u00e3o da escritura\u00e7\u00e3o");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(130, 60), label5.getPreferredSize()));
		contentPane.add(cmbCentralizacao);
		cmbCentralizacao.setBounds(275, 53, 337, cmbCentralizacao.getPreferredSize().height);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Contador"));
			panel2.setLayout(null);

			//---- label6 ----
			label6.setText("Per\u00edodo de presta\u00e7\u00e3o dos servi\u00e7os cont\u00e1beis");
			panel2.add(label6);
			label6.setBounds(new Rectangle(new Point(10, 23), label6.getPreferredSize()));
			panel2.add(txtDtIniContador);
			// The fixed x 228 leaves room for the long label6 text, whose width comes from its
			// preferred size.
			txtDtIniContador.setBounds(228, 17, 100, txtDtIniContador.getPreferredSize().height);

			//---- label7 ----
			label7.setText("a");
			panel2.add(label7);
			label7.setBounds(new Rectangle(new Point(333, 23), label7.getPreferredSize()));
			panel2.add(txtDtFinContador);
			txtDtFinContador.setBounds(344, 17, 100, txtDtFinContador.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(2, 78, 451, 45);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Respons\u00e1vel T\u00e9cnico pelo Arquivo"));
			panel3.setLayout(null);

			//---- label8 ----
			label8.setText("Cargo");
			panel3.add(label8);
			label8.setBounds(new Rectangle(new Point(7, 14), label8.getPreferredSize()));

			//---- label11 ----
			label11.setText("Per\u00edodo de presta\u00e7\u00e3o dos servi\u00e7os t\u00e9cnicos");
			panel3.add(label11);
			label11.setBounds(new Rectangle(new Point(7, 52), label11.getPreferredSize()));
			panel3.add(txtDtIniTecnico);
			txtDtIniTecnico.setBounds(7, 67, 100, 20);

			//---- label12 ----
			label12.setText("a");
			panel3.add(label12);
			// The "a" separator sits in the 14-pixel gap between the fields ending at x 107 and
			// starting at x 121.
			label12.setBounds(111, 72, 6, 14);
			panel3.add(txtDtFinTecnico);
			txtDtFinTecnico.setBounds(121, 67, 100, 20);
			panel3.add(txtCargo);
			txtCargo.setBounds(7, 29, 240, txtCargo.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(2, 125, 255, 95);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Avisos"));
			panel4.setLayout(null);

			//---- label14 ----
			label14.setText("<html>- A contabilidade dever\u00e1 ter sua escritura\u00e7\u00e3o centralizada e com livro di\u00e1rio completo, sem escritura\u00e7\u00e3o auxiliar.</html>");
			panel4.add(label14);
			label14.setBounds(8, 17, 597, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(2, 222, 612, 60);

		{ // compute preferred size
			// The content pane's preferred size comes from its outermost children. panel4 reaches
			// 2+612=614 wide and 222+60=282 tall, and panel9 also ends at 258+356=614, so the
			// result is 614×282 plus the insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must come after the preferred size above is set, and setLocationRelativeTo must
		// follow pack so that centring uses the final window size.
		pack();
		this.setLocationRelativeTo(getOwner());
		
		//campos
		this.txtPeriodoIni.setPattern(2);
		this.txtPeriodoIni.setExibeDefault(true);
		this.txtPeriodoFin.setPattern(2);
		this.txtPeriodoFin.setExibeDefault(true);
		
		// Restricting the chooser to directories keeps the folder in txtPasta separate from the
		// file name typed in txtArquivo.
		this.txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

		//combos
		this.cmbCentralizacao.addItens(new Object[] {"0-Sem centralização de escrituração","1-Centralizador de escrituração", "2-Com escrituração centralizada"});
		this.cmbVersao.addItens(new Object[] {"003-A partir de junho/2006"});
		this.cmbFinalidade.addItens(new Object[] {"61-Solicitação do auditor fiscal", "62-Entrega na SRF", "90-Dados internos UF"});
		
		//focus order
		super.setComponenteFocoInicial(txtPeriodoIni);
		// The tab order follows the screen from top-left to the button, and the initial focus
		// lands on the period start.
		super.setFocusOrder(txtPeriodoIni, txtPeriodoFin, cmbFinalidade, cmbVersao, cmbCentralizacao, txtDtIniContador, txtDtFinContador, txtCargo, txtDtIniTecnico, txtDtFinTecnico, txtPasta, txtArquivo, btnExportar);
	}

	/**
	 * Asks for confirmation, runs the export in a MultitecSwingThread, and maps the outcome to a
	 * success message, a warning or an error screen.
	 */
	private void btnExportarActionPerformed(ActionEvent e)
	{
		// Only a NO_OPTION answer aborts; any other return value from the question dialog goes on
		// to the export.
		try {
				// confirma
				if(Mensagem.exibirMensagem("Confirma exportação do MANAD contábil?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
						return;
				
			    // The success message is shown only when iniciaExecucao returns true. execucao
			    // returns true only after exportarMANAD completes without throwing.
			    if(new MultitecSwingThread("Aguarde...", false){
			    	
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// A new business object is fetched per export and given this thread's
						// control object before exportarMANAD runs, so the export runs under the
						// same controle that the thread manages.
						SGT3201BO bo = ProcessoMultitec.factory.getSGT3201BO();
				    	bo.setControleThread(this.getControleThread());
				    	// The arguments are, in order: folder, file name, period start and end,
				    	// centralization code, version code, purpose code, contractor dates,
				    	// position, and technical dates. The version substring needs a selected
				    	// item whose text is at least three characters long.
				    	bo.exportarMANAD(txtPasta.getValorString(), txtArquivo.getValorString(), txtPeriodoIni.getValorDate(), txtPeriodoFin.getValorDate(), cmbCentralizacao.getStartNumber(1), cmbVersao.getSelectedItem().toString().substring(0,3), cmbFinalidade.getStartNumber(2), 
				    			txtDtIniContador.getValorDate(), txtDtFinContador.getValorDate(), txtCargo.getValorString(), txtDtIniTecnico.getValorDate(), txtDtFinTecnico.getValorDate());
						return true;
					}
				}.iniciaExecucao())
				Mensagem.exibirMensagem("Exportação realizada com sucesso.");
			
		} catch (ValidacaoException ex) {
			// This catch must come before the general Exception catch. ValidacaoException messages
			// are shown to the user as warnings rather than as error screens.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other failure is shown by TelaErro with a fixed caption together with the
			// exception.
			TelaErro.trataErro(ex, "Erro ao exportar MANAD contábil.");
		}
	}

	/**
	 * The getters return the screen's own component instances, so any change made through them
	 * shows up on the screen directly.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}

	public ComboBox getCmbCentralizacao() {
		return cmbCentralizacao;
	}

	public ComboBox getCmbFinalidade() {
		return cmbFinalidade;
	}

	public ComboBox getCmbVersao() {
		return cmbVersao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public TextFieldString getTxtCargo() {
		return txtCargo;
	}

	public TextFieldData getTxtDtFinContador() {
		return txtDtFinContador;
	}

	public TextFieldData getTxtDtFinTecnico() {
		return txtDtFinTecnico;
	}

	public TextFieldData getTxtDtIniContador() {
		return txtDtIniContador;
	}

	public TextFieldData getTxtDtIniTecnico() {
		return txtDtIniTecnico;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public TextFieldData getTxtPeriodoFin() {
		return txtPeriodoFin;
	}

	public TextFieldData getTxtPeriodoIni() {
		return txtPeriodoIni;
	}
}
