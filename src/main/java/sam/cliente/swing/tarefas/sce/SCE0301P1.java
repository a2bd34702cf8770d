/*
 * Modal dialog for a simplified stock-movement entry. A header holds the type, number, issue date
 * and entity; a spreadsheet holds the items, typed in or added by reading an SAM barcode; three
 * panels set the movement code, status, location and cost centre for items, sub-products and
 * materials. initComponents lays out the components and binds each lookup field to a
 * ControleDeNavegacao, so the chosen record can later be read with getObjeto. Gravar validates the
 * panels and rows against the id sets passed to the constructor and the user's access parameters.
 * After confirmation it sends everything, with the given movimento, to
 * SCE0301P1BO.gravarItensMovimento on a MultitecSwingThread, and disposes the dialog on success.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0301P1BO;
import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc06;
import sam.vo.sce.Bc10;

/**
 * Subclass of TelaProcesso, from which it takes the dialog behaviour (setModal, pack, dispose),
 * the focus helpers and getVariaveisDoSistema used during validation.
 */
public class SCE0301P1 extends TelaProcesso {

	private Panel pnlControleBc02tipo;
	private Label labelBc02tipo;
	private Label lblBc02num;
	private TextFieldInteger txtBc101num;
	private Label labelBc02ent;
	private Label lblBc02dtemis;
	private TextFieldData txtBc101dtemis;
	private TextFieldNavegacao nvgBc101ent;
	private TextFieldNavegacao nvgBc101tipo;
	private Label lblAb15DescrDoc;
	private Label lblAa80na;
	/**
	 * Scroll pane wrapping sprItens; it supplies the horizontal scrolling that AUTO_RESIZE_OFF on
	 * the spread depends on.
	 */
	private ScrollPane scrItens;
	/**
	 * Item grid that both the barcode reader and manual typing fill, and that Gravar walks row by
	 * row to validate and then to build the MultiMap sent to the BO.
	 */
	private Spread sprItens;
	private Panel panel3;
	private TextFieldNavegacao nvgBc101codmov1;
	private Label lblAb59descrItem;
	/**
	 * Entrada/Saída radios exist in three pairs, one per panel. They are disabled, so only the
	 * matching codmov control's preencherComponentes changes them.
	 */
	private RadioButton rdoEntradaItem;
	private RadioButton rdoSaidaItem;
	private Label lblBc02resbx2;
	private Label labelBc02ent2;
	private TextFieldNavegacao nvgBc101ent31;
	private Label lblAa80naItem;
	private TextFieldNavegacao nvgBc101cc1;
	private Label lblAb20nomeItem;
	private Label labelBc02ent3;
	private Label labelBc02tipo2;
	private TextFieldNavegacao nvgBc101tipo31;
	private Label lblBc02num2;
	private TextFieldInteger txtBc101num31;
	private Label lblAb15DescrDocItem;
	private TextFieldNavegacao nvgBc101local1;
	private Label labelBc02local;
	private Label lblBc02stat;
	private TextFieldNavegacao nvgBc101stat1;
	private Panel panel4;
	private TextFieldNavegacao nvgBc101codmov2;
	private Label lblAb59descrSubProd;
	private RadioButton rdoEntradaSubProd;
	private RadioButton rdoSaidaSubProd;
	private Label lblBc02resbx3;
	private TextFieldNavegacao nvgBc101cc2;
	private Label lblAb20nomeSubProd;
	private Label labelBc02ent5;
	private TextFieldNavegacao nvgBc101local2;
	private Label labelBc02local2;
	private Label lblBc02stat4;
	private TextFieldNavegacao nvgBc101stat2;
	private Panel panel5;
	private TextFieldNavegacao nvgBc101codmov3;
	private Label lblAb59descrMat;
	private RadioButton rdoEntradaMat;
	private RadioButton rdoSaidaMat;
	private Label lblBc02resbx4;
	private TextFieldNavegacao nvgBc101cc3;
	private Label lblAb20nomeMat;
	private Label labelBc02ent7;
	private TextFieldNavegacao nvgBc101local3;
	private Label labelBc02local3;
	private Label lblBc02stat7;
	private TextFieldNavegacao nvgBc101stat3;
	private Button btnGravar;
	private Label label2;
	/**
	 * Barcode input; its focus-lost handler turns each valid, not yet used code into a new
	 * sprItens row.
	 */
	private TextFieldString txtCodBarSam;
	
	/**
	 * Navigation controls, one per lookup field. Each one ties a text field and optionally a
	 * description label to a record class, and its getObjeto feeds the save call.
	 */
	private ControleDeNavegacao controleBc101tipo;
	private ControleDeNavegacao controleBc101ent;
	private ControleDeNavegacao controleBc101codmov1;
	private ControleDeNavegacao controleBc101local1;
	private ControleDeNavegacao controleBc101cc1;
	private ControleDeNavegacao controleBc101tipo31;
	private ControleDeNavegacao controleBc101ent31;

	private ControleDeNavegacao controleBc101codmov2;
	private ControleDeNavegacao controleBc101local2;
	private ControleDeNavegacao controleBc101cc2;

	private ControleDeNavegacao controleBc101codmov3;
	private ControleDeNavegacao controleBc101local3;
	private ControleDeNavegacao controleBc101cc3;

	/**
	 * Spread-bound controls: controleAb50item resolves the Código column per row, and
	 * controleAb501 resolves Un Doc filtered by that row's item.
	 */
	private ControleDeNavegacao controleAb50item;
	private ControleDeNavegacao controleAb501;

	private ControleDeNavegacao controleBc101stat1;
	private ControleDeNavegacao controleBc101stat2;
	private ControleDeNavegacao controleBc101stat3;
	
	/**
	 * Used only to check that a Fórmula typed for a P row exists for the row's item.
	 */
	private Ab76DAO ab76Dao;
	/**
	 * Received from the caller and passed as the first argument of gravarItensMovimento;
	 * getMovimento returns it.
	 */
	private Bc10 movimento;
	/**
	 * Id sets supplied by the caller. setAb59idsEntrada is checked when a chosen Ab59 has ab59mov
	 * 0 and setAb59idsSaida in every other case. A match blocks saving with the "only at
	 * production closing" message.
	 */
	private Set<Long> setAb59idsSaida;
	private Set<Long> setAb59idsEntrada;
	/**
	 * Supplies verificaLeituraCodBarSam, which turns a scanned string into a Bc06 or null.
	 */
	private SCEBO sceBo;
	
	
	/**
	 * movimento is stored before initComponents and the id sets after it. This order works because
	 * the sets are read only when Gravar is pressed. setModal(true) makes the dialog block input
	 * to other windows while it is shown.
	 */
	public SCE0301P1(Dialog pai, Bc10 movimento, Set<Long> setAb59idsEntrada, Set<Long> setAb59idsSaida) {
		super(pai);
		this.movimento = movimento;
		setTitle("SCE0301P1 - Digitação Simplificada");
		initComponents();
		this.setAb59idsEntrada = setAb59idsEntrada;
		this.setAb59idsSaida = setAb59idsSaida;
		setModal(true);
	}

	/**
	 * Runs in a fixed order. It creates every component, places them with absolute bounds and
	 * computed preferred sizes, and packs and centres the dialog. It then groups the radios,
	 * fetches the DAO and BO, and builds the navigation controls, which must come after the
	 * components they bind. Next it defines the spread columns before configuraSpread and the
	 * spread controls, and last it sets the focus order.
	 */
	protected void initComponents() {

		pnlControleBc02tipo = new Panel();
		labelBc02tipo = new Label();
		lblBc02num = new Label();
		txtBc101num = new TextFieldInteger();
		labelBc02ent = new Label();
		lblBc02dtemis = new Label();
		txtBc101dtemis = new TextFieldData();
		nvgBc101ent = new TextFieldNavegacao();
		nvgBc101tipo = new TextFieldNavegacao();
		lblAb15DescrDoc = new Label();
		lblAa80na = new Label();
		scrItens = new ScrollPane();
		sprItens = new Spread();
		panel3 = new Panel();
		nvgBc101codmov1 = new TextFieldNavegacao();
		lblAb59descrItem = new Label();
		rdoEntradaItem = new RadioButton();
		rdoSaidaItem = new RadioButton();
		lblBc02resbx2 = new Label();
		labelBc02ent2 = new Label();
		nvgBc101ent31 = new TextFieldNavegacao();
		lblAa80naItem = new Label();
		nvgBc101cc1 = new TextFieldNavegacao();
		lblAb20nomeItem = new Label();
		labelBc02ent3 = new Label();
		labelBc02tipo2 = new Label();
		nvgBc101tipo31 = new TextFieldNavegacao();
		lblBc02num2 = new Label();
		txtBc101num31 = new TextFieldInteger();
		lblAb15DescrDocItem = new Label();
		nvgBc101local1 = new TextFieldNavegacao();
		labelBc02local = new Label();
		lblBc02stat = new Label();
		nvgBc101stat1 = new TextFieldNavegacao();
		panel4 = new Panel();
		nvgBc101codmov2 = new TextFieldNavegacao();
		lblAb59descrSubProd = new Label();
		rdoEntradaSubProd = new RadioButton();
		rdoSaidaSubProd = new RadioButton();
		lblBc02resbx3 = new Label();
		nvgBc101cc2 = new TextFieldNavegacao();
		lblAb20nomeSubProd = new Label();
		labelBc02ent5 = new Label();
		nvgBc101local2 = new TextFieldNavegacao();
		labelBc02local2 = new Label();
		lblBc02stat4 = new Label();
		nvgBc101stat2 = new TextFieldNavegacao();
		panel5 = new Panel();
		nvgBc101codmov3 = new TextFieldNavegacao();
		lblAb59descrMat = new Label();
		rdoEntradaMat = new RadioButton();
		rdoSaidaMat = new RadioButton();
		lblBc02resbx4 = new Label();
		nvgBc101cc3 = new TextFieldNavegacao();
		lblAb20nomeMat = new Label();
		labelBc02ent7 = new Label();
		nvgBc101local3 = new TextFieldNavegacao();
		labelBc02local3 = new Label();
		lblBc02stat7 = new Label();
		nvgBc101stat3 = new TextFieldNavegacao();
		btnGravar = new Button();
		label2 = new Label();
		txtCodBarSam = new TextFieldString();
		
		
		Container contentPane = getContentPane();
		// A null layout means every component sits exactly where its setBounds puts it. Nothing
		// reflows when the dialog is resized, so moving a field means editing its coordinates by
		// hand.
		contentPane.setLayout(null);

		//======== pnlControleBc02tipo ========
		{
			pnlControleBc02tipo.setBorder(new TitledBorder(null, "Documento",
					TitledBorder.LEADING,
					TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlControleBc02tipo.setLayout(null);

			//---- labelBc02tipo ----
			labelBc02tipo.setText("Tipo");
			pnlControleBc02tipo.add(labelBc02tipo);
			// Only the position is fixed; the size comes from the label's own preferred size, so
			// changing the text resizes it.
			labelBc02tipo.setBounds(new Rectangle(new Point(8, 20),
					labelBc02tipo.getPreferredSize()));

			//---- lblBc02num ----
			lblBc02num.setText("N\u00famero");
			pnlControleBc02tipo.add(lblBc02num);
			lblBc02num.setBounds(new Rectangle(new Point(422, 20),
					lblBc02num.getPreferredSize()));

			//---- txtBc101num ----
			txtBc101num.setWorkLong(false);
			// Caps the document number at nine digits, 999999999. txtBc101num31 in the item panel
			// uses the same cap.
			txtBc101num.setMaxValue(999999999L);
			pnlControleBc02tipo.add(txtBc101num);
			txtBc101num.setBounds(463, 13, 69, txtBc101num.getPreferredSize().height);

			//---- labelBc02ent ----
			labelBc02ent.setText("Entidade");
			pnlControleBc02tipo.add(labelBc02ent);
			// Fixed 47x14 bounds rather than the preferred size, so a longer label text would be
			// clipped.
			labelBc02ent.setBounds(8, 43, 47, 14);

			//---- lblBc02dtemis ----
			lblBc02dtemis.setText("Emiss\u00e3o");
			pnlControleBc02tipo.add(lblBc02dtemis);
			lblBc02dtemis.setBounds(570, 20, 38, 14);
			pnlControleBc02tipo.add(txtBc101dtemis);
			txtBc101dtemis.setBounds(612, 14, 99, 20);

			//---- nvgBc101ent ----
			nvgBc101ent.setMaxLength(10);
			pnlControleBc02tipo.add(nvgBc101ent);
			nvgBc101ent.setBounds(56, 37, 101, 20);

			//---- nvgBc101tipo ----
			nvgBc101tipo.setMaxLength(2);
			pnlControleBc02tipo.add(nvgBc101tipo);
			nvgBc101tipo.setBounds(56, 14, 46, 20);

			//---- lblAb15DescrDoc ----
			lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleBc02tipo.add(lblAb15DescrDoc);
			lblAb15DescrDoc.setBounds(106, 14, 297, 20);

			//---- lblAa80na ----
			lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleBc02tipo.add(lblAa80na);
			lblAa80na.setBounds(161, 37, 551, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleBc02tipo.getComponentCount(); i++) {
					Rectangle bounds = pnlControleBc02tipo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleBc02tipo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleBc02tipo.setMinimumSize(preferredSize);
				pnlControleBc02tipo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleBc02tipo);
		// These explicit bounds decide the panel's on-screen size. The preferred size computed
		// above only informs pack and any parent that asks.
		pnlControleBc02tipo.setBounds(5, 1, 721, 63);

		//======== scrItens ========
		{
			// The spread is the viewport view, so its column headers come from the scroll pane.
			scrItens.setViewportView(sprItens);
		}
		contentPane.add(scrItens);
		// Leaves room above the grid at y 64 for the barcode label and field added later.
		scrItens.setBounds(7, 85, 717, 223);

		//======== panel3 ========
		{
			// The item panel carries more fields than the other two: Tipo 3º, Número 3º and
			// Entidade 3º exist only here and are passed only with the item arguments of the save
			// call.
			panel3.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o dos Itens",
					TitledBorder.LEADING,
					TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgBc101codmov1 ----
			nvgBc101codmov1.setMaxLength(2);
			panel3.add(nvgBc101codmov1);
			nvgBc101codmov1.setBounds(69, 17, 47, 20);

			//---- lblAb59descrItem ----
			lblAb59descrItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb59descrItem);
			lblAb59descrItem.setBounds(119, 17, 457, 20);

			//---- rdoEntradaItem ----
			rdoEntradaItem.setText("Entrada");
			rdoEntradaItem.setSelectDefault(true);
			// Entrada starts selected so that each group always has one choice. It is disabled so
			// the user cannot contradict the direction that the chosen movement code sets.
			rdoEntradaItem.setSelected(true);
			rdoEntradaItem.setEnabled(false);
			panel3.add(rdoEntradaItem);
			rdoEntradaItem.setBounds(586, 17, 56, 20);

			//---- rdoSaidaItem ----
			rdoSaidaItem.setText("Sa\u00edda");
			// Also disabled; it becomes selected only when controleBc101codmov1 fills a code whose
			// ab59mov is 1.
			rdoSaidaItem.setEnabled(false);
			panel3.add(rdoSaidaItem);
			rdoSaidaItem.setBounds(660, 17, 44, 20);

			//---- lblBc02resbx2 ----
			lblBc02resbx2.setText("C\u00f3digo");
			panel3.add(lblBc02resbx2);
			lblBc02resbx2.setBounds(9, 23, 36, 14);

			//---- labelBc02ent2 ----
			labelBc02ent2.setText("Entidade 3\u00ba");
			panel3.add(labelBc02ent2);
			labelBc02ent2.setBounds(9, 120, 58, 14);

			//---- nvgBc101ent31 ----
			nvgBc101ent31.setMaxLength(10);
			panel3.add(nvgBc101ent31);
			nvgBc101ent31.setBounds(69, 114, 101, 20);

			//---- lblAa80naItem ----
			lblAa80naItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAa80naItem);
			lblAa80naItem.setBounds(173, 114, 538, 20);

			//---- nvgBc101cc1 ----
			nvgBc101cc1.setMaxLength(7);
			panel3.add(nvgBc101cc1);
			nvgBc101cc1.setBounds(69, 67, 78, 20);

			//---- lblAb20nomeItem ----
			lblAb20nomeItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeItem);
			lblAb20nomeItem.setBounds(150, 67, 561, 20);

			//---- labelBc02ent3 ----
			labelBc02ent3.setText("C. Custo");
			panel3.add(labelBc02ent3);
			labelBc02ent3.setBounds(9, 73, 43, 14);

			//---- labelBc02tipo2 ----
			labelBc02tipo2.setText("Tipo 3\u00ba");
			panel3.add(labelBc02tipo2);
			labelBc02tipo2.setBounds(9, 97, 40, 14);

			//---- nvgBc101tipo31 ----
			nvgBc101tipo31.setMaxLength(2);
			panel3.add(nvgBc101tipo31);
			nvgBc101tipo31.setBounds(69, 91, 46, 20);

			//---- lblBc02num2 ----
			lblBc02num2.setText("N\u00famero 3\u00ba");
			panel3.add(lblBc02num2);
			lblBc02num2.setBounds(585, 97, 52, 14);

			//---- txtBc101num31 ----
			txtBc101num31.setWorkLong(false);
			txtBc101num31.setMaxValue(999999999L);
			panel3.add(txtBc101num31);
			txtBc101num31.setBounds(639, 90, 72, 21);

			//---- lblAb15DescrDocItem ----
			lblAb15DescrDocItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb15DescrDocItem);
			lblAb15DescrDocItem.setBounds(118, 91, 459, 20);

			//---- nvgBc101local1 ----
			nvgBc101local1.setMaxLength(15);
			panel3.add(nvgBc101local1);
			nvgBc101local1.setBounds(575, 41, 136, 21);

			//---- labelBc02local ----
			labelBc02local.setText("Local");
			panel3.add(labelBc02local);
			labelBc02local.setBounds(545, 50, 27, 12);

			//---- lblBc02stat ----
			lblBc02stat.setText("Status");
			panel3.add(lblBc02stat);
			lblBc02stat.setBounds(9, 48, 34, 14);

			//---- nvgBc101stat1 ----
			nvgBc101stat1.setMaxLength(15);
			panel3.add(nvgBc101stat1);
			nvgBc101stat1.setBounds(69, 41, 136, 21);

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
		// Panel heights are fixed: 142 for items and 97 for each composition panel, stacked at y
		// 308, 449 and 546.
		panel3.setBounds(5, 308, 721, 142);

		//======== panel4 ========
		{
			// Mirrors the item panel without the Tipo 3º, Número 3º and Entidade 3º fields. Its
			// values feed the sub-product group of arguments in the save call.
			panel4.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o dos Sub-Produtos da Composi\u00e7\u00e3o",
					TitledBorder.LEADING,
					TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgBc101codmov2 ----
			nvgBc101codmov2.setMaxLength(2);
			panel4.add(nvgBc101codmov2);
			nvgBc101codmov2.setBounds(69, 17, 47, 20);

			//---- lblAb59descrSubProd ----
			lblAb59descrSubProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb59descrSubProd);
			lblAb59descrSubProd.setBounds(119, 17, 458, 20);

			//---- rdoEntradaSubProd ----
			rdoEntradaSubProd.setText("Entrada");
			rdoEntradaSubProd.setSelectDefault(true);
			// Default selection and disabled state, as in the item panel; only
			// controleBc101codmov2 changes it.
			rdoEntradaSubProd.setSelected(true);
			rdoEntradaSubProd.setEnabled(false);
			panel4.add(rdoEntradaSubProd);
			rdoEntradaSubProd.setBounds(586, 17, 56, 20);

			//---- rdoSaidaSubProd ----
			rdoSaidaSubProd.setText("Sa\u00edda");
			rdoSaidaSubProd.setEnabled(false);
			panel4.add(rdoSaidaSubProd);
			rdoSaidaSubProd.setBounds(657, 17, 44, 20);

			//---- lblBc02resbx3 ----
			lblBc02resbx3.setText("C\u00f3digo");
			panel4.add(lblBc02resbx3);
			lblBc02resbx3.setBounds(9, 23, 36, 14);

			//---- nvgBc101cc2 ----
			nvgBc101cc2.setMaxLength(7);
			panel4.add(nvgBc101cc2);
			nvgBc101cc2.setBounds(69, 67, 78, 20);

			//---- lblAb20nomeSubProd ----
			lblAb20nomeSubProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb20nomeSubProd);
			lblAb20nomeSubProd.setBounds(150, 67, 561, 20);

			//---- labelBc02ent5 ----
			labelBc02ent5.setText("C. Custo");
			panel4.add(labelBc02ent5);
			labelBc02ent5.setBounds(9, 73, 43, 14);

			//---- nvgBc101local2 ----
			nvgBc101local2.setMaxLength(15);
			panel4.add(nvgBc101local2);
			nvgBc101local2.setBounds(575, 41, 136, 21);

			//---- labelBc02local2 ----
			labelBc02local2.setText("Local");
			panel4.add(labelBc02local2);
			labelBc02local2.setBounds(544, 50, 27, 12);

			//---- lblBc02stat4 ----
			lblBc02stat4.setText("Status");
			panel4.add(lblBc02stat4);
			lblBc02stat4.setBounds(10, 48, 34, 14);

			//---- nvgBc101stat2 ----
			nvgBc101stat2.setMaxLength(15);
			panel4.add(nvgBc101stat2);
			nvgBc101stat2.setBounds(69, 41, 136, 21);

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
		panel4.setBounds(5, 449, 721, 97);

		//======== panel5 ========
		{
			// Third panel with the same fields as the sub-product panel; its values feed the
			// material group of save arguments.
			panel5.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o dos Materiais da Composi\u00e7\u00e3o",
					TitledBorder.LEADING,
					TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- nvgBc101codmov3 ----
			nvgBc101codmov3.setMaxLength(2);
			panel5.add(nvgBc101codmov3);
			nvgBc101codmov3.setBounds(69, 17, 47, 20);

			//---- lblAb59descrMat ----
			lblAb59descrMat.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb59descrMat);
			lblAb59descrMat.setBounds(119, 17, 457, 20);

			//---- rdoEntradaMat ----
			rdoEntradaMat.setText("Entrada");
			rdoEntradaMat.setSelectDefault(true);
			// Default selection and disabled state, as in the other panels; only
			// controleBc101codmov3 changes it.
			rdoEntradaMat.setSelected(true);
			rdoEntradaMat.setEnabled(false);
			panel5.add(rdoEntradaMat);
			rdoEntradaMat.setBounds(587, 17, 56, 20);

			//---- rdoSaidaMat ----
			rdoSaidaMat.setText("Sa\u00edda");
			rdoSaidaMat.setEnabled(false);
			panel5.add(rdoSaidaMat);
			rdoSaidaMat.setBounds(658, 17, 44, 20);

			//---- lblBc02resbx4 ----
			lblBc02resbx4.setText("C\u00f3digo");
			panel5.add(lblBc02resbx4);
			lblBc02resbx4.setBounds(9, 23, 36, 14);

			//---- nvgBc101cc3 ----
			nvgBc101cc3.setMaxLength(7);
			panel5.add(nvgBc101cc3);
			nvgBc101cc3.setBounds(69, 67, 78, 20);

			//---- lblAb20nomeMat ----
			lblAb20nomeMat.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb20nomeMat);
			lblAb20nomeMat.setBounds(150, 67, 561, 20);

			//---- labelBc02ent7 ----
			labelBc02ent7.setText("C. Custo");
			panel5.add(labelBc02ent7);
			labelBc02ent7.setBounds(9, 73, 43, 14);

			//---- nvgBc101local3 ----
			nvgBc101local3.setMaxLength(15);
			panel5.add(nvgBc101local3);
			nvgBc101local3.setBounds(575, 41, 136, 21);

			//---- labelBc02local3 ----
			labelBc02local3.setText("Local");
			panel5.add(labelBc02local3);
			labelBc02local3.setBounds(544, 50, 27, 12);

			//---- lblBc02stat7 ----
			lblBc02stat7.setText("Status");
			panel5.add(lblBc02stat7);
			lblBc02stat7.setBounds(9, 48, 34, 14);

			//---- nvgBc101stat3 ----
			nvgBc101stat3.setMaxLength(15);
			panel5.add(nvgBc101stat3);
			nvgBc101stat3.setBounds(69, 41, 136, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(5, 546, 721, 97);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		// Delegates to btnGravarActionPerformed, which holds all validation and the save.
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(574, 646, 150, 30);

		//---- label2 ----
		label2.setText("C\u00f3d. Bar. SAM");
		contentPane.add(label2);
		// Label and barcode field sit between the header panel, which ends at y 64, and the grid,
		// which starts at y 85.
		label2.setBounds(9, 71, 70, 14);
		
		//---- txtCodBarSam ----
		txtCodBarSam.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtCodBarSamFocusLost(e);
			}
		});
		contentPane.add(txtCodBarSam);
		txtCodBarSam.setBounds(84, 64, 268, 19);

		{ // compute preferred size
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
		// pack sizes the dialog from the content pane's preferred size computed just above, so
		// that calculation must stay before this call.
		pack();
		// Centres on the owning Dialog passed to the constructor.
		setLocationRelativeTo(getOwner());
		
		{
			// Each ButtonGroup makes an Entrada/Saída pair mutually exclusive. When
			// preencherComponentes calls setSelected(true) on one radio, the other is cleared
			// automatically.
			ButtonGroup btnGroupItem = new ButtonGroup();
			btnGroupItem.add(rdoEntradaItem);
			btnGroupItem.add(rdoSaidaItem);

			ButtonGroup btnGroupSubProd = new ButtonGroup();
			btnGroupSubProd.add(rdoEntradaSubProd);
			btnGroupSubProd.add(rdoSaidaSubProd);

			ButtonGroup btnGroupMat = new ButtonGroup();
			btnGroupMat.add(rdoEntradaMat);
			btnGroupMat.add(rdoSaidaMat);
		}
		
		// Obtained after the layout and before the controls; ab76Dao is used only during Gravar
		// validation and sceBo only by the barcode reader.
		ab76Dao = RootDAO.factory.getAb76DAO();
		sceBo = ProcessoMultitec.factory.getSCEBO();
		
		{ //CABEÇALHO
			// Header lookups: typing a code fills the description label next to it, and getObjeto
			// later returns the record that the save call receives.
			controleBc101tipo = new ControleDeNavegacao(Ab15.class);
			controleBc101tipo.adicionaComponente(nvgBc101tipo, "ab15codigo");
			controleBc101tipo.adicionaComponente(lblAb15DescrDoc, "ab15nome");
			
			controleBc101ent = new ControleDeNavegacao(Ab80.class);
			controleBc101ent.adicionaComponente(nvgBc101ent, "ab80codigo");
			controleBc101ent.adicionaComponente(lblAa80na, "aa80na");
		}
		{ //ITEM
			//Navegação na descrição do código de movimentação
			controleBc101codmov1 = new ControleDeNavegacao(Ab59.class){

				@Override
				protected void preencherComponentes(Object[] colunas, int tipoSelecao) {
					super.preencherComponentes(colunas, tipoSelecao);
					if(colunas != null && colunas.length > 0){
						if( ((Integer)colunas[2]).equals(0) ){
							rdoEntradaItem.setSelected(true);
						}
						else if ( ((Integer)colunas[2]).equals(1) ){
							rdoSaidaItem.setSelected(true);
						}
					}
				}
			};
			controleBc101codmov1.adicionaComponente(nvgBc101codmov1, "ab59codigo");
			controleBc101codmov1.adicionaComponente(lblAb59descrItem, "ab59descr");
			// Hidden attribute: it is fetched with the record but shown in no component, which is
			// how the override above can reach the movement direction.
			controleBc101codmov1.adicionaAtributoOculto("ab59mov");
			
			//Navegação do local
			controleBc101local1 = new ControleDeNavegacao(Ab19.class){
				// Restricts the lookup to Ab19 rows with ab19grupo 10, then appends the standard
				// filter for this client and server. The trailing space after 10 keeps the
				// appended "And" clause from running into the number.
				@Override
				public ParametrosWhere getWhereNavegacao(Integer idSpreadAtual) {
					return ParametrosWhere.createWhere("ab19grupo = 10 " + 
					RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
				}
			};
			controleBc101local1.adicionaComponente(nvgBc101local1, "ab19codigo");
			
			//Navegação do centro de custo
			controleBc101cc1 = new ControleDeNavegacao(Ab20.class);
			controleBc101cc1.adicionaComponente(nvgBc101cc1, "ab20codigo");
			controleBc101cc1.adicionaComponente(lblAb20nomeItem, "ab20nome");
			
			// Same record classes as the header type and entity, but bound to the item panel's own
			// fields, so these values are independent of the header.
			controleBc101tipo31 = new ControleDeNavegacao(Ab15.class);
			controleBc101tipo31.adicionaComponente(nvgBc101tipo31, "ab15codigo");
			controleBc101tipo31.adicionaComponente(lblAb15DescrDocItem, "ab15nome");
			
			controleBc101ent31 = new ControleDeNavegacao(Ab80.class);
			controleBc101ent31.adicionaComponente(nvgBc101ent31, "ab80codigo");
			controleBc101ent31.adicionaComponente(lblAa80naItem, "aa80na");
		}
		{//SUBPRODUTO
			//Navegação na descrição do código de movimentação
			controleBc101codmov2 = new ControleDeNavegacao(Ab59.class){

				@Override
				protected void preencherComponentes(Object[] colunas, int tipoSelecao) {
					super.preencherComponentes(colunas, tipoSelecao);
					if(colunas != null && colunas.length > 0){
						if( ((Integer)colunas[2]).equals(0) ){
							rdoEntradaSubProd.setSelected(true);
						}
						else if ( ((Integer)colunas[2]).equals(1) ){
							rdoSaidaSubProd.setSelected(true);
						}
					}
				}
			};
			controleBc101codmov2.adicionaComponente(nvgBc101codmov2, "ab59codigo");
			controleBc101codmov2.adicionaComponente(lblAb59descrSubProd, "ab59descr");
			controleBc101codmov2.adicionaAtributoOculto("ab59mov");
			
			//Navegação do local
			controleBc101local2 = new ControleDeNavegacao(Ab19.class){
				@Override
				public ParametrosWhere getWhereNavegacao(Integer idSpreadAtual) {
					return ParametrosWhere.createWhere("ab19grupo = 10 " + 
					RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
				}
			};
			controleBc101local2.adicionaComponente(nvgBc101local2, "ab19codigo");
			
			//Navegação do centro de custo
			controleBc101cc2 = new ControleDeNavegacao(Ab20.class);
			controleBc101cc2.adicionaComponente(nvgBc101cc2, "ab20codigo");
			controleBc101cc2.adicionaComponente(lblAb20nomeSubProd, "ab20nome");
			
		}
		{//MATERIAL
			//Navegação na descrição do código de movimentação
			controleBc101codmov3 = new ControleDeNavegacao(Ab59.class){

				@Override
				protected void preencherComponentes(Object[] colunas, int tipoSelecao) {
					super.preencherComponentes(colunas, tipoSelecao);
					if(colunas != null && colunas.length > 0){
						if( ((Integer)colunas[2]).equals(0) ){
							rdoEntradaMat.setSelected(true);
						}
						else if ( ((Integer)colunas[2]).equals(1) ){
							rdoSaidaMat.setSelected(true);
						}
					}
				}
			};
			controleBc101codmov3.adicionaComponente(nvgBc101codmov3, "ab59codigo");
			controleBc101codmov3.adicionaComponente(lblAb59descrMat, "ab59descr");
			controleBc101codmov3.adicionaAtributoOculto("ab59mov");
			
			//Navegação do local
			controleBc101local3 = new ControleDeNavegacao(Ab19.class){
				@Override
				public ParametrosWhere getWhereNavegacao(Integer idSpreadAtual) {
					return ParametrosWhere.createWhere("ab19grupo = 10 " + 
					RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
				}
			};
			controleBc101local3.adicionaComponente(nvgBc101local3, "ab19codigo");
			
			//Navegação do centro de custo
			controleBc101cc3 = new ControleDeNavegacao(Ab20.class);
			controleBc101cc3.adicionaComponente(nvgBc101cc3, "ab20codigo");
			controleBc101cc3.adicionaComponente(lblAb20nomeMat, "ab20nome");
		}
		
		{
			//Controle de status
			controleBc101stat1 = new ControleDeNavegacao(Ab54.class);
			controleBc101stat1.adicionaComponente(nvgBc101stat1, "ab54codigo");
			
			controleBc101stat2 = new ControleDeNavegacao(Ab54.class);
			controleBc101stat2.adicionaComponente(nvgBc101stat2, "ab54codigo");
			
			controleBc101stat3 = new ControleDeNavegacao(Ab54.class);
			controleBc101stat3.adicionaComponente(nvgBc101stat3, "ab54codigo");

		}
		{//SPREAD
			// First column, MPS, offers M, P and S. The choice decides which Ab50 records the
			// Código lookup may return.
			ColunaComboBox colBox;
			colBox = new ColunaComboBox(new Object[] { "M", "P", "S" },false, 1);
			// ao trocar o MPS, limpa o item da linha selecionada
			((ComboBox)colBox.getEditorComponent()).addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e) {
					if(e.getStateChange() == ItemEvent.SELECTED){
						sprItens.setValueAt(null, sprItens.getSelectedRow(), "Código");
						sprItens.setValueAt("", sprItens.getSelectedRow(), "Descrição");
						sprItens.setValueAt("", sprItens.getSelectedRow(), "Un Uso");
					}
				}
			});
			sprItens.adicionaColuna(colBox.setNome("MPS").setLarguraTexto(5));
			
			//Coluna Código
			sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15,true)).setNome("Código").setLarguraTexto(15));
			

			
			// Descrição and Un Uso are read-only; controleAb50item or the barcode reader fills
			// them.
			sprItens.adicionaColuna(new ColunaString(30).
					setNome("Descrição").setEditavel(false).setLarguraTexto(30));
			sprItens.adicionaColuna(new ColunaString(6).
					setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
			// Lookup column resolved by controleAb501, whose choices depend on the item already
			// chosen in the row.
			sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(6,true)).
					setNome("Un Doc").setLarguraTexto(6));
			// Quantidade accepts values from 0 to 999999.999999. Gravar additionally rejects 0 for
			// rows with a resolved item.
			sprItens.adicionaColuna(new ColunaDecimal(6,true, new Decimal(0.0), new Decimal(999999.999999)).
					setNome("Quantidade").setLarguraTexto(16));
			// Fórmula is limited to 0 through 99. Gravar forces it to 0 on M rows and checks it
			// against ab76Dao on P rows when it is above 0.
			sprItens.adicionaColuna(new ColunaInteger(false,true,0L,99L).
					setNome("Fórmula").setLarguraTexto(7));
			sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").
					setLarguraTexto(15));
			sprItens.adicionaColuna(new ColunaString(15).setNome("Série").
					setLarguraTexto(15));
			sprItens.adicionaColuna(new ColunaData().
					setNome("Fabricação").setLarguraTexto(10));
			sprItens.adicionaColuna(new ColunaData().
					setNome("Validade").setLarguraTexto(10));

			// Hidden, read-only column holding the barcode each row came from. The reader compares
			// new scans against it to refuse duplicates; rows typed by hand leave it empty.
			sprItens.adicionaColuna(new ColunaString().setNome("CodBarSam").
					setEditavel(false).setVisivel(false));
			
			// Columns keep their set widths instead of shrinking to fit; scrItens scrolls
			// horizontally when the total width is larger.
			sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Called after every column has been added, before the controls below bind to columns
			// by name.
			sprItens.configuraSpread();
			
			// Joins Aa50 so aa50na can fill Descrição. The filter maps the row's MPS to ab50mps: M
			// to 0, P to 1, anything else to 2. For example, a row with P searches only items
			// whose ab50mps is 1.
			controleAb50item = new ControleDeNavegacao(Ab50.class,	"INNER JOIN Aa50 ON ab50item = aa50id "){
				@Override
				public ParametrosWhere getWhereNavegacao(Integer idSpreadAtual) {
					return ParametrosWhere.createWhere("ab50mps = :mps "
							+ RootDAO.getWherePadrao("And", Ab50.class,
									getIdClientServer()),
							"mps",
							Integer.valueOf(sprItens.getValorString(idSpreadAtual.intValue(), "MPS").equals("M") ? 0 : 
								sprItens.getValorString(idSpreadAtual.intValue(), "MPS").equals("P") ? 1 : 2));
				}
			};
			// Binds the spread columns by name, so renaming a column in adicionaColuna requires
			// the same change here and in every getValor and setValueAt call.
			controleAb50item.adicionaComponente(sprItens, "ab50codigo", "Código", true);
			controleAb50item.adicionaComponente(sprItens, "aa50na", "Descrição");
			controleAb50item.adicionaComponente(sprItens, "ab50umu", "Un Uso");
			
			// Limits Ab501 records to those whose ab501item equals the id of the Ab50 resolved in
			// the same row. If that row has no item yet, the parameter is null.
			controleAb501 = new ControleDeNavegacao(Ab501.class, "INNER JOIN Ab50 ON ab501item = ab50id ") {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer idSpreadAtual) {
					return ParametrosWhere.createWhere(
							"ab501item = :item "	+ RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
							"item", controleAb50item.getObjetoInSpread(idSpreadAtual.intValue()) == null ? null : controleAb50item.getObjetoInSpread(idSpreadAtual.intValue()).getValorId());
				}
			};
			controleAb501.adicionaComponente(sprItens, "ab501umc", "Un Doc", true);
		}
		
		// Foco Inicial
		super.setComponenteFocoInicial(nvgBc101tipo);
		//foco ordem
		super.setFocusOrder(nvgBc101tipo, txtBc101num, txtBc101dtemis, nvgBc101ent, 
							txtCodBarSam, sprItens, nvgBc101codmov1, nvgBc101stat1, 
							nvgBc101local1, nvgBc101cc1, nvgBc101tipo31, txtBc101num31, 
							nvgBc101ent31, nvgBc101codmov2, nvgBc101stat2, nvgBc101local2, 
							nvgBc101cc2, nvgBc101codmov3, nvgBc101stat3, 
							nvgBc101local3, nvgBc101cc3, btnGravar);
	}

	/**
	 * Turns one barcode read into one new grid row. An empty field returns at once. sceBo resolves
	 * the string to a Bc06, and null becomes a ValidacaoException. A barcode already present in
	 * the hidden CodBarSam column is refused with a message. Otherwise a row is appended with the
	 * item, lot, series and quantity from the Bc06. In every handled path the field is cleared and
	 * refocused for the next read.
	 */
	private void txtCodBarSamFocusLost(FocusEvent e) {
		try {
			if(txtCodBarSam.getValorString() == null){
				return;
			}
			
			String codBarSam = txtCodBarSam.getValorString();
			
			// Null here means the string was not recognised; it is treated as a validation warning
			// rather than an error.
			Bc06 bc06 = sceBo.verificaLeituraCodBarSam(codBarSam);
			if(bc06 == null){
				throw new ValidacaoException("Leitura incorreta do código de barras.");
			}

			Ab50 ab50 = bc06.getAb50();
			String lote = bc06.getBc06lote();
			String serie = bc06.getBc06serie();
			Decimal qt = bc06.getBc06qt();
			
			// Linear scan of every row. Rows typed by hand have no CodBarSam and never match.
			for(int i = 0; i < sprItens.getRowCount(); i++){
				if(codBarSam.equals(sprItens.getValorString(i, "CodBarSam"))){
					Mensagem.exibirMensagem("Código de Barras informado já foi lido e consta na spread de lançamentos.");
					txtCodBarSam.setValor(null);
					txtCodBarSam.requestFocus();
					return;
				}
			}
			
			//adiciona um novo registro após a última linha
			int i = sprItens.getRowCount();
			sprItens.addRow();
			// ab50mps 0 writes M and any other value writes P; for example, ab50mps 1 yields P. Un
			// Doc, Fórmula, Fabricação and Validade are left for the user.
			sprItens.setValueAt((ab50.getAb50mps().equals(0)) ? "M" : "P", i, "MPS");
			sprItens.setValueAt(ab50.getAb50codigo(), i, "Código");
			sprItens.setValueAt(ab50.getAa50().getAa50na(), i, "Descrição");
			sprItens.setValueAt(ab50.getAb50umu(), i, "Un Uso");
			sprItens.setValueAt(lote, i, "Lote");
			sprItens.setValueAt(serie, i, "Série");
			sprItens.setValueAt(qt, i, "Quantidade");
			// Recording the barcode is what lets later reads of the same code be caught as
			// duplicates.
			sprItens.setValueAt(codBarSam, i, "CodBarSam");

			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
		}
		catch( ValidacaoException e1 ){
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
		}
		catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao ler código de barras padrão SAM.");
		}
		
	}

	/**
	 * Validates, confirms, then saves on a worker thread. It checks that the grid is not empty and
	 * that at least one movement code is filled. It then checks each chosen Ab59 against the
	 * caller's id sets, and each row with a resolved item for quantity, user access and fórmula.
	 * The first failure stops the method with a message, or with a return for the access checks.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try{
			if(sprItens.getRowCount() <= 0){
				Mensagem.exibirMensagem("Não há itens a serem gravados.", TipoMensagem.INFORMATION);
				sprItens.requestFocus();
				return;
			}
			
			// The check uses the text fields, so a typed code counts even if no record is
			// resolved. In that case getObjeto is null below and that panel is skipped.
			if(nvgBc101codmov1.getValorString() == null &&
			   nvgBc101codmov2.getValorString() == null &&
			   nvgBc101codmov3.getValorString() == null)		{
				Mensagem.exibirMensagem("Necessário informar pelo menos um código de movimentação.", TipoMensagem.INFORMATION);
				nvgBc101codmov1.requestFocus();
				return;		
			}
			
			//código de movimentação de itens
			if(controleBc101codmov1.getObjeto() != null){
				Ab59 ab59 = (Ab59) controleBc101codmov1.getObjeto();
				if( ab59.getAb59mov().equals( 0 )  ){
					if(setAb59idsEntrada.contains(ab59.getAb59id())){
						throw new ValidacaoCadastroException("O código de movimentação " + ab59.getAb59codigo() + " deve ser utilizado somente no encerramento da produção.");
					}
				}
				else{
					if(setAb59idsSaida.contains(ab59.getAb59id())){
						throw new ValidacaoCadastroException("O código de movimentação " + ab59.getAb59codigo() + " deve ser utilizado somente no encerramento da produção.");
					}
				}
			}
			
			//código de movimentação de subprodutos
			if(controleBc101codmov2.getObjeto() != null){
				Ab59 ab59 = (Ab59) controleBc101codmov2.getObjeto();
				if( ab59.getAb59mov().equals( 0 )  ){
					if(setAb59idsEntrada.contains(ab59.getAb59id())){
						throw new ValidacaoCadastroException("O código de movimentação " + ab59.getAb59codigo() + " deve ser utilizado somente no encerramento da produção.");
					}
				}
				else{
					if(setAb59idsSaida.contains(ab59.getAb59id())){
						throw new ValidacaoCadastroException("O código de movimentação " + ab59.getAb59codigo() + " deve ser utilizado somente no encerramento da produção.");
					}
				}
			}
			
			//código de movimentação de materiais
			if(controleBc101codmov3.getObjeto() != null){
				Ab59 ab59 = (Ab59) controleBc101codmov3.getObjeto();
				if( ab59.getAb59mov().equals( 0 )  ){
					if(setAb59idsEntrada.contains(ab59.getAb59id())){
						throw new ValidacaoCadastroException("O código de movimentação " + ab59.getAb59codigo() + " deve ser utilizado somente no encerramento da produção.");
					}
				}
				else{
					if(setAb59idsSaida.contains(ab59.getAb59id())){
						throw new ValidacaoCadastroException("O código de movimentação " + ab59.getAb59codigo() + " deve ser utilizado somente no encerramento da produção.");
					}
				}
			}
			
			
			// Only rows where controleAb50item resolves an item are validated; rows without one
			// skip every check here.
			for(int i = 0; i < sprItens.getRowCount(); i++){
				if(!(controleAb50item.getObjetoInSpread(i) == null)){
					// Rejects zero or negative quantities. ValidacaoSpreadException carries the
					// row and column so the offending cell can be located.
					if( sprItens.getValorDecimal(i, "Quantidade").compareTo(0.0) <= 0 ){
						throw new ValidacaoSpreadException("A quantidade não pode ser menor ou igual a zero.", sprItens, i, "Quantidade");
					}
					String mps = sprItens.getValorString(i, "MPS");
					if( mps.equals("M") ){
						// A user parameter ACESSOMAT of 0 blocks saving materials. The method
						// moves to the row's Código cell and returns instead of throwing.
						if( getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(0.0) == 0 ){
							Mensagem.exibirMensagem("O usuário corrente não tem acesso a materiais. Portanto, o mesmo não poderá gravá-los.", TipoMensagem.INFORMATION);
							sprItens.editarCelula(i, "Código");
							sprItens.requestFocus();
							return;				
						}
						// M rows always carry fórmula 0. The value is written into the grid here,
						// so it stays even if the user later declines the confirmation.
						sprItens.setValueAt(0, i, "Fórmula");
					}
					else if( mps.equals("P")){
						// The same access rule, using ACESSOPROD, applies to P rows; S rows get no
						// access check.
						if( getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(0.0) == 0 ){
							Mensagem.exibirMensagem("O usuário corrente não tem acesso a produtos. Portanto, o mesmo não poderá gravá-los.", TipoMensagem.INFORMATION);
							sprItens.editarCelula(i, "Código");
							sprItens.requestFocus();
							return;				
						}
						Integer formula = sprItens.getValorInteger(i, "Fórmula");
						// A fórmula of 0 is accepted without lookup. A value above 0 must exist in
						// ab76Dao for the row's item id; for example, fórmula 3 with no matching
						// record is rejected on that cell.
						if( formula.compareTo(0) > 0 ){
							if(ab76Dao.findByUniqueKey(controleAb50item.getObjetoInSpread(i).getValorId(), formula) == null){
								throw new ValidacaoSpreadException("A fórmula informada para o item é inválida.", sprItens, i, "Fórmula");
							}
						}						
					}
				}
			}

			// Only an explicit NO_OPTION stops here; any other answer continues to the save.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			
			// The save runs inside execucao on this thread object, and the grid and controls are
			// read from there.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gravando itens", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The BO receives the thread's control object before any work starts.
					SCE0301P1BO sce0301P1BO = ProcessoMultitec.factory.getSCE0301P1BO();
					sce0301P1BO.setControleThread(getControleThread());
					
					// One MultiMap row per grid row, including rows with no resolved item, which
					// pass a null ab50item. x always equals i because every grid row is copied; 3
					// grid rows give rows 0 to 2.
					MultiMap itensReq = new MultiMap("ab50item, unDoc, formula, lote, serie, fabricacao, validade, quantidade");
					int x = 0;
					for(int i = 0; i < sprItens.getRowCount(); i++){
						itensReq.addRow();
						itensReq.setValueAt((Ab50) controleAb50item.getObjetoInSpread(i), x, "ab50item");
						itensReq.setValueAt(sprItens.getValorString(i, "Un Doc"), x, "unDoc");
						itensReq.setValueAt(sprItens.getValorInteger(i, "Fórmula"), x, "formula");
						itensReq.setValueAt(sprItens.getValorString(i, "Lote"), x, "lote");
						itensReq.setValueAt(sprItens.getValorString(i, "Série"), x, "serie");
						itensReq.setValueAt(sprItens.getValorDate(i, "Fabricação"), x, "fabricacao");
						itensReq.setValueAt(sprItens.getValorDate(i, "Validade"), x, "validade");
						itensReq.setValueAt(sprItens.getValorDecimal(i, "Quantidade"), x, "quantidade");
						x++;
					}
					// Argument order matters: header (type, number, date, entity), then items
					// (code, status, location, cost centre, tipo 3º, número 3º, entidade 3º), then
					// sub-products and materials (code, status, location, cost centre each), then
					// the items map. Any lookup left empty is passed as null.
					sce0301P1BO.gravarItensMovimento(movimento,
							(Ab15) controleBc101tipo.getObjeto(), txtBc101num.getValorInteger(), txtBc101dtemis.getValorDate(),
							(Ab80) controleBc101ent.getObjeto(),
							
							//Itens
							(Ab59)controleBc101codmov1.getObjeto(),
							(Ab54) controleBc101stat1.getObjeto(),
							(Ab19) controleBc101local1.getObjeto(), (Ab20) controleBc101cc1.getObjeto(),
							(Ab15) controleBc101tipo31.getObjeto(), txtBc101num31.getValorInteger(), (Ab80) controleBc101ent31.getObjeto(),
							
							//Subprodutos
							(Ab59)controleBc101codmov2.getObjeto(),
							(Ab54) controleBc101stat2.getObjeto(),
							(Ab19) controleBc101local2.getObjeto(), (Ab20) controleBc101cc2.getObjeto(),
							
							//Materiais
							(Ab59)controleBc101codmov3.getObjeto(),
							(Ab54) controleBc101stat3.getObjeto(),
							(Ab19) controleBc101local3.getObjeto(), (Ab20) controleBc101cc3.getObjeto(),							

							itensReq
					);
					return true;
				}
				
			};
			
			// Only a true result shows the success message and closes the dialog; otherwise the
			// dialog stays open with its data.
			if (thread.iniciaExecucao()){
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
			
		}
		catch( ValidacaoException ex ){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch( Exception ex ){
			TelaErro.trataErro(ex,"Erro ao gravar itens.");
		}
		
	}

	/**
	 * Returns the same Bc10 instance received by the constructor.
	 */
	public Bc10 getMovimento() {
		return movimento;
	}

	/**
	 * Plain accessors from here on return the component or control fields directly, giving outside
	 * code access to the live widgets.
	 */
	public TextFieldNavegacao getNvgBc101stat1() {
		return nvgBc101stat1;
	}

	public TextFieldNavegacao getNvgBc101stat2() {
		return nvgBc101stat2;
	}

	public TextFieldNavegacao getNvgBc101stat3() {
		return nvgBc101stat3;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabelBc02ent() {
		return labelBc02ent;
	}

	public Label getLabelBc02ent2() {
		return labelBc02ent2;
	}

	public Label getLabelBc02ent3() {
		return labelBc02ent3;
	}

	public Label getLabelBc02ent5() {
		return labelBc02ent5;
	}

	public Label getLabelBc02ent7() {
		return labelBc02ent7;
	}

	public Label getLabelBc02local() {
		return labelBc02local;
	}

	public Label getLabelBc02local2() {
		return labelBc02local2;
	}

	public Label getLabelBc02local3() {
		return labelBc02local3;
	}

	public Label getLabelBc02tipo() {
		return labelBc02tipo;
	}

	public Label getLabelBc02tipo2() {
		return labelBc02tipo2;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLblAa80naItem() {
		return lblAa80naItem;
	}

	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}

	public Label getLblAb15DescrDocItem() {
		return lblAb15DescrDocItem;
	}

	public Label getLblAb20nomeItem() {
		return lblAb20nomeItem;
	}

	public Label getLblAb20nomeMat() {
		return lblAb20nomeMat;
	}

	public Label getLblAb20nomeSubProd() {
		return lblAb20nomeSubProd;
	}

	public Label getLblAb59descrItem() {
		return lblAb59descrItem;
	}

	public Label getLblAb59descrMat() {
		return lblAb59descrMat;
	}

	public Label getLblAb59descrSubProd() {
		return lblAb59descrSubProd;
	}

	public Label getLblBc02dtemis() {
		return lblBc02dtemis;
	}

	public Label getLblBc02num() {
		return lblBc02num;
	}

	public Label getLblBc02num2() {
		return lblBc02num2;
	}

	public Label getLblBc02resbx2() {
		return lblBc02resbx2;
	}

	public Label getLblBc02resbx3() {
		return lblBc02resbx3;
	}

	public Label getLblBc02resbx4() {
		return lblBc02resbx4;
	}

	public Label getLblBc02stat() {
		return lblBc02stat;
	}

	public Label getLblBc02stat4() {
		return lblBc02stat4;
	}

	public Label getLblBc02stat7() {
		return lblBc02stat7;
	}

	public TextFieldNavegacao getNvgBc101cc1() {
		return nvgBc101cc1;
	}

	public TextFieldNavegacao getNvgBc101cc2() {
		return nvgBc101cc2;
	}

	public TextFieldNavegacao getNvgBc101cc3() {
		return nvgBc101cc3;
	}

	public TextFieldNavegacao getNvgBc101codmov1() {
		return nvgBc101codmov1;
	}

	public TextFieldNavegacao getNvgBc101codmov2() {
		return nvgBc101codmov2;
	}

	public TextFieldNavegacao getNvgBc101codmov3() {
		return nvgBc101codmov3;
	}

	public TextFieldNavegacao getNvgBc101ent() {
		return nvgBc101ent;
	}

	public TextFieldNavegacao getNvgBc101ent31() {
		return nvgBc101ent31;
	}

	public TextFieldNavegacao getNvgBc101local1() {
		return nvgBc101local1;
	}

	public TextFieldNavegacao getNvgBc101local2() {
		return nvgBc101local2;
	}

	public TextFieldNavegacao getNvgBc101local3() {
		return nvgBc101local3;
	}

	public TextFieldNavegacao getNvgBc101tipo() {
		return nvgBc101tipo;
	}

	public TextFieldNavegacao getNvgBc101tipo31() {
		return nvgBc101tipo31;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPnlControleBc02tipo() {
		return pnlControleBc02tipo;
	}

	public RadioButton getRdoEntradaItem() {
		return rdoEntradaItem;
	}

	public RadioButton getRdoEntradaMat() {
		return rdoEntradaMat;
	}

	public RadioButton getRdoEntradaSubProd() {
		return rdoEntradaSubProd;
	}

	public RadioButton getRdoSaidaItem() {
		return rdoSaidaItem;
	}

	public RadioButton getRdoSaidaMat() {
		return rdoSaidaMat;
	}

	public RadioButton getRdoSaidaSubProd() {
		return rdoSaidaSubProd;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	/**
	 * Returns the live grid; rows added through it take part in the next Gravar validation and
	 * save.
	 */
	public Spread getSprItens() {
		return sprItens;
	}

	public TextFieldData getTxtBc101dtemis() {
		return txtBc101dtemis;
	}

	public TextFieldInteger getTxtBc101num() {
		return txtBc101num;
	}

	public TextFieldInteger getTxtBc101num31() {
		return txtBc101num31;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldString getTxtCodBarSam() {
		return txtCodBarSam;
	}

	public ControleDeNavegacao getControleBc101tipo() {
		return controleBc101tipo;
	}

	public ControleDeNavegacao getControleBc101ent() {
		return controleBc101ent;
	}

	public ControleDeNavegacao getControleBc101codmov1() {
		return controleBc101codmov1;
	}

	public ControleDeNavegacao getControleBc101local1() {
		return controleBc101local1;
	}

	public ControleDeNavegacao getControleBc101cc1() {
		return controleBc101cc1;
	}

	public ControleDeNavegacao getControleBc101tipo31() {
		return controleBc101tipo31;
	}

	public ControleDeNavegacao getControleBc101ent31() {
		return controleBc101ent31;
	}

	public ControleDeNavegacao getControleBc101codmov2() {
		return controleBc101codmov2;
	}

	public ControleDeNavegacao getControleBc101local2() {
		return controleBc101local2;
	}

	public ControleDeNavegacao getControleBc101cc2() {
		return controleBc101cc2;
	}

	public ControleDeNavegacao getControleBc101codmov3() {
		return controleBc101codmov3;
	}

	public ControleDeNavegacao getControleBc101local3() {
		return controleBc101local3;
	}

	public ControleDeNavegacao getControleBc101cc3() {
		return controleBc101cc3;
	}

	/**
	 * Returns the per-row item control that Gravar uses both to select rows for validation and to
	 * fill the ab50item column.
	 */
	public ControleDeNavegacao getControleAb50item() {
		return controleAb50item;
	}

	public ControleDeNavegacao getControleAb501() {
		return controleAb501;
	}

	public ControleDeNavegacao getControleBc101stat1() {
		return controleBc101stat1;
	}

	public ControleDeNavegacao getControleBc101stat2() {
		return controleBc101stat2;
	}

	public ControleDeNavegacao getControleBc101stat3() {
		return controleBc101stat3;
	}

	/**
	 * Returns the DAO obtained in initComponents; it is null if called before that method runs.
	 */
	public Ab76DAO getAb76Dao() {
		return ab76Dao;
	}

	/**
	 * Returns the set held since construction, not a copy, so changes to it affect the next Gravar
	 * check.
	 */
	public Set<Long> getSetAb59idsSaida() {
		return setAb59idsSaida;
	}

	/**
	 * Returns the set held since construction; it is consulted for movement codes whose ab59mov is
	 * 0.
	 */
	public Set<Long> getSetAb59idsEntrada() {
		return setAb59idsEntrada;
	}
}
