/*
 * Builds a fixed-position dialog for generating a Contimatic-layout file and passes its inputs to
 * SLF0901BO.gerarContimatic. initComponents lays out a period date, an Entrada/Saída radio pair
 * and an export panel with folder, file name and extension fields, then sizes the panels from
 * their children, packs the window and centres it. Leaving the period field or changing either
 * radio button recomputes the extension from the period's month and the selected operation.
 * Pressing Exportar asks for confirmation, runs the generation in a MultitecSwingThread and
 * reports success, a warning or an error.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF0901BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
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
 * Tela de exportar CONTIMATIC.
 * 
 */
public class SLF0901 extends TelaProcesso {
	
	// campos da tela
	private Panel panel9;
	/**
	 * Fields are created in initComponents, which the constructor calls after setting the title;
	 * txtExtensao holds the value that comporExtensao rewrites.
	 */
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private TextFieldString txtExtensao;
	private Panel panel3;
	private RadioButton rdoOperE;
	private RadioButton rdoOperS;
	private Panel panel1;
	private TextFieldData txtPeriodo;
	
	/**
	 * Construção padrão.
	 *
	 * @param frame
	 */
	public SLF0901(Frame frame) {
		super(frame);
		setTitle("SLF0901 - Gerar Arquivo Layout Contimatic");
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
		txtExtensao = new TextFieldString();
		panel3 = new Panel();
		rdoOperE = new RadioButton();
		rdoOperS = new RadioButton();
		panel1 = new Panel();
		txtPeriodo = new TextFieldData();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child keeps the exact bounds set below, and the preferred-size
		// loops depend on those bounds being set.
		contentPane.setLayout(null);

		//======== panel9 ========
		{
			panel9.setBorder(new javax.swing.border.TitledBorder(null, "Exportação", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
			panel9.setLayout(null);
			panel9.add(txtArquivo);
			txtArquivo.setBounds(7, 62, 259, 21);

			//---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(7, 49, 105, 12);
			panel9.add(txtPasta);
			txtPasta.setBounds(7, 28, 411, 20);

			//---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(7, 15, 152, 13);

			//---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			btnExportar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(340, 56, 78, 26);
			panel9.add(txtExtensao);
			// The extension field sits just right of the file name (270 after 7+259=266) and is
			// overwritten whenever comporExtensao runs.
			txtExtensao.setBounds(270, 62, 30, 21);

			//---- compute preferred size ----
			d = new Dimension();
			// Preferred size is the largest right and bottom edge among the children plus the
			// right and bottom insets: txtPasta ends at 7+411=418 and btnExportar at 340+78=418,
			// while txtArquivo and txtExtensao end at 62+21=83, so panel9 asks for 418x83 before
			// insets.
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
		panel9.setBounds(4, 57, 425, 90);

		//======== panel3 ========
		{
			panel3.setBorder(new javax.swing.border.TitledBorder(null, "Operação", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoOperE ----
			rdoOperE.setText("Entrada");
			// Entrada is the default selection, so the last argument of gerarContimatic is true on
			// an untouched form.
			rdoOperE.setSelectDefault(true);
			rdoOperE.setSelected(true);
			// Item events fire on both selection and deselection, so switching within the group
			// triggers this listener and the Saída listener; each call recomputes the same value
			// from the current state.
			rdoOperE.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoOperEItemStateChanged(e);
				}
			});
			panel3.add(rdoOperE);
			rdoOperE.setBounds(10, 15, rdoOperE.getPreferredSize().width, 17);

			//---- rdoOperS ----
			rdoOperS.setText("Saída");
			rdoOperS.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoOperSItemStateChanged(e);
				}
			});
			panel3.add(rdoOperS);
			rdoOperS.setBounds(10, 33, rdoOperS.getPreferredSize().width, 17);

			//---- compute preferred size ----
			d = new Dimension();
			for (i = 0; i < panel3.getComponentCount(); i++) {
				r = panel3.getComponent(i).getBounds();
				x = r.x + r.width;
				y = r.y + r.height;
				d.width = Math.max(x, d.width);
				d.height = Math.max(y, d.height);
			}
			insets = panel3.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			panel3.setMinimumSize(d);
			panel3.setPreferredSize(d);
		}
		contentPane.add(panel3);
		panel3.setBounds(106, 0, 89, 55);

		//======== panel1 ========
		{
			panel1.setBorder(new javax.swing.border.TitledBorder(null, "Período", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
			panel1.setLayout(null);

			//---- txtPeriodo ----
			txtPeriodo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusLost(FocusEvent e) {
					txtPeriodoFocusLost(e);
				}
			});
			panel1.add(txtPeriodo);
			txtPeriodo.setBounds(10, 20, 80, txtPeriodo.getPreferredSize().height);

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
		panel1.setBounds(4, 0, 101, 55);

		//---- compute preferred size ----
		d = new Dimension();
		// The whole window follows the same rule: panel9 reaches x=4+425=429 and y=57+90=147, the
		// two top panels end earlier, so the content pane asks for 429x147 plus insets.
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
		// pack sizes the window from the preferred size set just above, and centring must come
		// after pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoOperE);
		buttonGroup1.add(rdoOperS);

		// Formatação adicional
		txtPeriodo.setPattern(2);
		txtPeriodo.setExibeDefault(true);		
		txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		
		// Ordem de navegação (TAB)
		super.setComponenteFocoInicial(txtPeriodo);
		super.setFocusOrder(txtPeriodo, 
							rdoOperE, rdoOperS,
							txtPasta, txtArquivo, txtExtensao, btnExportar);				
	
	} // fim do initComponents

	/**
	 * Exportar Contimatic.
	 *
	 * @param e
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try{
			
			// Only an answer equal to NO_OPTION cancels; any other value returned by the dialog
			// proceeds to generation.
			if (Mensagem.exibirMensagem("Confirma geração da Contimatic?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				// o usuario escolheu nao realizar a geração
				return;
			}
			
			// execucao returns true only after gerarContimatic completes without throwing; sucto
			// holds what iniciaExecucao reports for the run.
			boolean sucto = new MultitecSwingThread("Aguarde... ", true) {		
			
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SLF0901BO bo = ProcessoMultitec.factory.getSLF0901BO();
					bo.setControleThread(getControleThread());
					
					// Values are read when execucao runs; the extension passed is whatever
					// txtExtensao holds then, computed or typed, and the boolean is true for
					// Entrada and false for Saída.
					bo.gerarContimatic(txtPasta.getValorString(),
							txtArquivo.getValorString(),
							txtExtensao.getValorString(),
							txtPeriodo.getValorDate(),
							rdoOperE.isSelected());
					
					return true;
				}
				
			}.iniciaExecucao();
			
			if (sucto) {
				Mensagem.exibirMensagem("Contimatic gerado com sucesso.");		
			}
			
		} catch (ValidacaoException e1) {			
			// Validation failures show their own message as a warning instead of the generic error
			// screen.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception excp) {
			TelaErro.trataErro(excp, "Erro ao exportar Contimatic.");
		}				
		
	}

	/**
	 * Compor a extensão do arquivo conforme regra.
	 *
	 * @param e
	 */
	private void txtPeriodoFocusLost(FocusEvent e) {
		// Recomputes on every focus loss, even when the date has not changed.
		comporExtensao();
	}

	/*
	 * Compor a extensão do arquivo conforme regra.
	 */
	private void rdoOperEItemStateChanged(ItemEvent e) {
		comporExtensao();
	}

	/*
	 * Compor a extensão do arquivo conforme regra.
	 */
	private void rdoOperSItemStateChanged(ItemEvent e) {
		// Runs for both selection and deselection of Saída.
		comporExtensao();
	}
	
	/**
	 * Compor a extensão do Arquivo conforme regra. 
	 */
	private void comporExtensao(){
		
		// Only the month of the period date is used; the year and day do not affect the extension.
		Calendar cData = new GregorianCalendar();
		cData.setTime(txtPeriodo.getValorDate());		
		
		// Integer formatting with a two-digit minimum and no grouping turns months 1 to 9 into 01
		// to 09 and leaves 10 to 12 unchanged.
		NumberFormat nf = NumberFormat.getIntegerInstance();
		nf.setMinimumIntegerDigits(2);
		nf.setGroupingUsed(false);
		
		// Calendar.MONTH is zero-based, hence the +1: a March date gives 2+1=3, formatted as 03,
		// so Entrada yields E03 and Saída S03.
		int mes = cData.get(Calendar.MONTH) +1;		
		// Pegar a letra conforme operacao
		if(rdoOperE.isSelected()){
			 txtExtensao.setValor("E" + nf.format(mes));
		} else {
			txtExtensao.setValor("S" + nf.format(mes));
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
	public Label getLabel10() {
		return label10;
	}
	public Label getLabel9() {
		return label9;
	}
	public Panel getPanel9() {
		return panel9;
	}
	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}
	public TextFieldString getTxtExtensao() {
		return txtExtensao;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public RadioButton getRdoOperE() {
		return rdoOperE;
	}
	public RadioButton getRdoOperS() {
		return rdoOperS;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public TextFieldData getTxtPeriodo() {
		return txtPeriodo;
	}
	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

}
