/*
 * Defines the "SGT5001 - GIA ICMS" process window. It collects a reference date, a GIA type, an
 * already-transmitted flag, a grid of payment rows, a folder, a file name and an extension that
 * defaults to "prf". After confirmation, a MultitecSwingThread copies the grid into a MultiMap and
 * calls SGT5001BO.gerarGIA with all the values. Layout follows the same null-layout pattern: a
 * preferred size for each panel and for the pane is computed from child bounds, then pack() runs,
 * and only then are the grid columns and field settings configured.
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

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT5001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;

public class SGT5001 extends TelaProcesso {

	private Label label1;
	private TextFieldData txtReferencia;
	private Label label2;
	private ComboBox cmbTipoGia;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private TextFieldString txtExtensao;
	private CheckBox chkTransmitida;
	private Panel panel1;
	private ScrollPane scrollPane1;
	/**
	 * Payment grid whose column names "ST", "Valor" and "Vencimento" are the keys that
	 * btnExportarActionPerformed reads each row by.
	 */
	private Spread sprCR07;
	
	public SGT5001(Frame parent) {
		
		super(parent);
		super.setTitle("SGT5001 - GIA ICMS");
		initComponents();
		
	}
	
	protected void initComponents() {

		label1 = new Label();
		txtReferencia = new TextFieldData();
		label2 = new Label();
		cmbTipoGia = new ComboBox();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		txtExtensao = new TextFieldString();
		chkTransmitida = new CheckBox();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprCR07 = new Spread();

		Container pane = getContentPane();
		// Null layout: every component below is positioned by its own setBounds call.
		pane.setLayout(null);

		label1.setText("Referência");
		pane.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 11), label1.getPreferredSize()));
		pane.add(txtReferencia);
		txtReferencia.setBounds(new Rectangle(new Point(65, 5), txtReferencia.getPreferredSize()));

		label2.setText("Tipo");
		pane.add(label2);
		label2.setBounds(new Rectangle(new Point(6, 37), label2.getPreferredSize()));
		pane.add(cmbTipoGia);
		// The combo has a fixed width of 165 but takes its height from its own preferred size.
		cmbTipoGia.setBounds(65, 30, 165, cmbTipoGia.getPreferredSize().height);

		panel9.setBorder(new TitledBorder(
			null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP));
		panel9.setLayout(null);
		panel9.add(txtArquivo);
		txtArquivo.setBounds(7, 62, 259, 21);

		label9.setText("Nome do arquivo");
		panel9.add(label9);
		label9.setBounds(7, 49, 105, 12);
		panel9.add(txtPasta);
		txtPasta.setBounds(7, 28, 411, 20);

		label10.setText("Local para criar o arquivo TXT");
		panel9.add(label10);
		label10.setBounds(7, 15, 152, 13);

		btnExportar.setText("Exportar");
		btnExportar.setMnemonic('E');
		btnExportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		
		panel9.add(btnExportar);
		btnExportar.setBounds(340, 56, 78, 26);
		panel9.add(txtExtensao);
		txtExtensao.setBounds(270, 62, 30, txtExtensao.getPreferredSize().height);

		{
			// The extent is the largest child edge plus the right and bottom insets. txtPasta and
			// the button both reach x=418, and txtArquivo reaches y=62+21=83, so the size is
			// 418x83 plus the insets.
			Dimension size = new Dimension();
			Rectangle rect;
			for (int i = 0; i < panel9.getComponentCount(); i++) {
				rect = panel9.getComponent(i).getBounds();
				size.width = Math.max(rect.x + rect.width, size.width);
				size.height = Math.max(rect.y + rect.height, size.height);
			}
			Insets insets = panel9.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel9.setMinimumSize(size);
			panel9.setPreferredSize(size);
		}
		pane.add(panel9);
		// These explicit bounds (425x89) replace the computed size as the panel's actual area.
		panel9.setBounds(3, 202, 425, 89);

		chkTransmitida.setText("Gia já transmitida");
		pane.add(chkTransmitida);
		chkTransmitida.setBounds(
			316, 37, chkTransmitida.getPreferredSize().width, 15);

		panel1.setBorder(new TitledBorder("Pagamentos"));
		panel1.setLayout(null);

		// The grid sits inside a scroll pane, so rows beyond the 115-pixel-high view can be
		// scrolled.
		scrollPane1.setViewportView(sprCR07);
		
		panel1.add(scrollPane1);
		scrollPane1.setBounds(6, 16, 254, 115);

		{
			Dimension size = new Dimension();
			Rectangle rect;
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				rect = panel1.getComponent(i).getBounds();
				size.width = Math.max(rect.x + rect.width, size.width);
				size.height = Math.max(rect.y + rect.height, size.height);
			}
			Insets insets = panel1.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel1.setMinimumSize(size);
			panel1.setPreferredSize(size);
		}
		pane.add(panel1);
		panel1.setBounds(3, 62, 267, 138);

		{
			// The pane's width is the larger of 428 (panel9) and 316 plus the checkbox's preferred
			// width. Its height is 291 from panel9's bottom edge, and the insets are then added to
			// both.
			Dimension size = new Dimension();
			Rectangle rect;
			for (int i = 0; i < pane.getComponentCount(); i++) {
				rect = pane.getComponent(i).getBounds();
				size.width = Math.max(rect.x + rect.width, size.width);
				size.height = Math.max(rect.y + rect.height, size.height);
			}
			Insets insets = pane.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			pane.setMinimumSize(size);
			pane.setPreferredSize(size);
		}
		// pack() uses the pane's preferred size set above, so that calculation has to come first.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Columns are added after pack(), and configuraSpread is called only once all three exist.
		sprCR07.adicionaColuna(new ColunaCheckBox(false).setNome("ST").setLarguraTexto(3));
		sprCR07.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999999.99)).setNome("Valor").setLarguraTexto(15));
		sprCR07.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setLarguraTexto(7));
		sprCR07.configuraSpread();
		
		txtReferencia.setExibeDefault(true);
		txtReferencia.setPattern(2);
		txtPasta.setDialogMode(1);
		// Each item begins with a two-character code such as "01", and the export reads the
		// selection through getStartNumber(2).
		cmbTipoGia.addItens(new Object[] { "01-Normal", "02-Substitutiva", "03-Coligida" });
		super.setComponenteFocoInicial(txtReferencia);
		super.setFocusOrder(txtReferencia, cmbTipoGia, chkTransmitida, txtPasta, txtArquivo, txtExtensao, btnExportar);
		
	}
	
	/**
	 * Fills the extension with "prf" whenever the window loads; the field stays editable and is
	 * part of the focus order.
	 */
	@Override
	protected void windowLoad() {
		
		txtExtensao.setValor("prf");
		
	}

	private void btnExportarActionPerformed(ActionEvent evt) {
		
		try {

			boolean exportou;
			
			// Only a NO_OPTION answer cancels; any other result continues to the export.
			if (Mensagem.exibirMensagem("Confirma geração da GIA?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			
			exportou = (new MultitecSwingThread("Aguarde... ", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {

					MultiMap arrPag;
					SGT5001BO bo;

					// One MultiMap row is added per grid row, so MultiMap row i always matches
					// grid row i. An empty grid passes an empty map.
					arrPag = new MultiMap("oper, valor, data");
					for (int i = 0; i < sprCR07.getRowCount(); i++) {

						arrPag.addRow();
						// The grid's "ST" checkbox value is stored under the "oper" key.
						arrPag.setValueAt(sprCR07.getValorBoolean(i, "ST"), i, "oper");
						arrPag.setValueAt(sprCR07.getValorDecimal(i, "Valor"), i, "valor");
						arrPag.setValueAt(sprCR07.getValorDate(i, "Vencimento"), i, "data");
						
					}
						
					bo = ProcessoMultitec.factory.getSGT5001BO();
					bo.setControleThread(getControleThread());
					// The grid snapshot and every field value are read here on the worker thread
					// and passed to the business object in a single call.
					bo.gerarGIA(txtPasta.getValorString(), txtArquivo.getValorString(),
								txtExtensao.getValorString(),
								txtReferencia.getValorDate(), cmbTipoGia.getStartNumber(2),
								chkTransmitida.isSelected(), arrPag);
					return true;
					
				}
				
			}).iniciaExecucao();
			
			// The success message appears only when execucao has returned true, which happens only
			// after gerarGIA returns normally.
			if (exportou) Mensagem.exibirMensagem("GIA gerada com sucesso.");
			
		} catch (ValidacaoException e) {

			// A ValidacaoException is shown as a warning with its own message.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);

		} catch (Exception e) {

			// Any other exception goes to TelaErro with a fixed description.
			TelaErro.trataErro(e, "Erro ao exportar GIA.");

		}
	 	
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public ComboBox getCmbTipoGia() {
		return cmbTipoGia;
	}

	public Label getLabel1() {
		return label1;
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

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public TextFieldData getTxtReferencia() {
		return txtReferencia;
	}

}
