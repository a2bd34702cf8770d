/*
 * Shows a modal dialog where the user narrows labels for reprint or deletion by ranges of item,
 * lot, series, emission date, entity, document code, document number and label number.
 * initComponents lays every component out by absolute bounds, links each pair of navigation fields
 * to a pair of ControleDeNavegacao objects and a ButtonList, and picks the starting
 * material/product radio from the user's ACESSOMAT and ACESSOPROD parameters. Importar sends all
 * filters to one Bc06DAO query, stores the rows in bc06rs and hides the dialog only when rows came
 * back. Cancelar sets bc06rs to null and hides the dialog. A caller reads the outcome through
 * getBc06rs once the dialog is hidden.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc06DAO;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Dialog whose only result is bc06rs: non-empty after a successful import, null after a cancel.
 */
public class SCE0213P1 extends TelaProcesso
{
	/**
	 * Material/product radio panel. Its SERVICO option is removed in initComponents, and its
	 * controllers are attached to both Ab50 navigation controls.
	 */
	private PanelRadioMPS pnlMps;
	private Panel pnlItens;
	private Label lblInicial;
	/**
	 * Initial item code field, limited to 15 characters. Its paired description label is filled
	 * through controleAb50itemInicial from the aa50na column.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private Panel pnlLote;
	private Label labelBc02localSaida3;
	private Label labelBc02localSaida4;
	private TextFieldString txtLoteInicial;
	private TextFieldString txtLoteFinal;
	private Panel pnlSerie;
	private Label labelBc02localSaida5;
	private Label labelBc02localSaida6;
	private TextFieldString txtSerieInicial;
	private TextFieldString txtSerieFinal;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	/**
	 * Initial entity code field, limited to 10 characters. It is bound to the ab80codigo column
	 * and its description label to aa80na.
	 */
	private TextFieldNavegacao nvgAb80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private Panel panel1;
	/**
	 * Initial document code field, limited to 5 characters. It is bound to ab15codigo, with the
	 * name shown in lblAb15nomeInicial.
	 */
	private TextFieldNavegacao nvgAb15codigoInicial;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgAb15codigoFinal;
	private ButtonList btlAb15;
	private Label lblAb15nomeInicial;
	private Label lblAb15nomeFinal;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private Button btnImportar;
	private Button btnCancelar;
	private Panel pnlLote2;
	private Label labelBc02localSaida7;
	private Label labelBc02localSaida8;
	private TextFieldString txtEtiquetaInicial;
	private TextFieldString txtEtiquetaFinal;
	
	/**
	 * Item navigation controls. Both are built with the same join and default WHERE clause, so the
	 * initial and final lookups search the same Ab50 rows.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;

	/**
	 * Entity navigation controls on Ab80. They use no extra filter and are not linked to the
	 * material/product radios.
	 */
	private ControleDeNavegacao controleAb80codigoInicial;
	private ControleDeNavegacao controleAb80codigoFinal;

	/**
	 * Document navigation controls on Ab15. They are built the same way as the entity pair.
	 */
	private ControleDeNavegacao controleAb15codigoInicial;
	private ControleDeNavegacao controleAb15codigoFinal;

	/**
	 * Set only at the end of initComponents from RootDAO.factory. It stays null until then, so
	 * nothing may query before construction finishes.
	 */
	private Bc06DAO bc06Dao;
	
	/**
	 * Public result of the last import. It starts null and is assigned by Importar before the
	 * emptiness check. If the query throws, the assignment never happens and the previous value
	 * stays.
	 */
	public ListResultSet bc06rs = null;
	
	/**
	 * Builds the whole screen before setModal(true). A missing user parameter makes initComponents
	 * throw, which aborts this constructor.
	 */
	public SCE0213P1(final Dialog owner)
	{
		super(owner);
		setTitle("SCE0213P1 - Importar Etiquetas para Reimpressão/Exclusão");
		initComponents();
		setModal(true);
	}

	/**
	 * Builds and positions all components, then creates the DAO and the navigation controls. It
	 * applies the access parameters last, because their radio clicks fire listeners that need the
	 * Ab50 controls to exist already.
	 */
	protected void initComponents()
	{
		this.pnlMps = new PanelRadioMPS();
		this.pnlItens = new Panel();
		this.lblInicial = new Label();
		this.nvgAb50codigoInicial = new TextFieldNavegacao();
		this.lblFinal = new Label();
		this.nvgAb50codigoFinal = new TextFieldNavegacao();
		this.lblab50naInicial = new Label();
		this.lblab50naFinal = new Label();
		this.btlAb50 = new ButtonList();
		this.pnlLote = new Panel();
		this.labelBc02localSaida3 = new Label();
		this.labelBc02localSaida4 = new Label();
		this.txtLoteInicial = new TextFieldString();
		this.txtLoteFinal = new TextFieldString();
		this.pnlSerie = new Panel();
		this.labelBc02localSaida5 = new Label();
		this.labelBc02localSaida6 = new Label();
		this.txtSerieInicial = new TextFieldString();
		this.txtSerieFinal = new TextFieldString();
		this.pnlData = new Panel();
		this.label13 = new Label();
		this.label14 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.txtDataFinal = new TextFieldData();
		this.pnlControleAa80 = new Panel();
		this.labelAa80codigoIni = new Label();
		this.nvgAb80codigoInicial = new TextFieldNavegacao();
		this.labelAa80codigoFin = new Label();
		this.nvgAb80codigoFinal = new TextFieldNavegacao();
		this.btlAa80 = new ButtonList();
		this.lblAa80naInicial = new Label();
		this.lblAa80naFinal = new Label();
		this.panel1 = new Panel();
		this.nvgAb15codigoInicial = new TextFieldNavegacao();
		this.label2 = new Label();
		this.label3 = new Label();
		this.nvgAb15codigoFinal = new TextFieldNavegacao();
		this.btlAb15 = new ButtonList();
		this.lblAb15nomeInicial = new Label();
		this.lblAb15nomeFinal = new Label();
		this.label4 = new Label();
		this.label5 = new Label();
		this.txtNumInicial = new TextFieldInteger();
		this.txtNumFinal = new TextFieldInteger();
		this.btnImportar = new Button();
		this.btnCancelar = new Button();
		this.pnlLote2 = new Panel();
		this.labelBc02localSaida7 = new Label();
		this.labelBc02localSaida8 = new Label();
		this.txtEtiquetaInicial = new TextFieldString();
		this.txtEtiquetaFinal = new TextFieldString();

		//======== this ========
		final Container contentPane = this.getContentPane();
		// With a null layout nothing is sized automatically. Every child added to the content pane
		// or to a panel needs an explicit setBounds, or it shows with zero size.
		contentPane.setLayout(null);
		contentPane.add(this.pnlMps);
		this.pnlMps.setBounds(10, 1, 130, 23);

		//======== pnlItens ========
		{
			// Empty title, so this panel shows only the bold border frame without a caption.
			this.pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlItens.setLayout(null);

			//---- lblInicial ----
			this.lblInicial.setText("Inicial");
			this.pnlItens.add(this.lblInicial);
			this.lblInicial.setBounds(10, 19, 27, 14);

			//---- nvgAb50codigoInicial ----
			this.nvgAb50codigoInicial.setMaxLength(15);
			this.pnlItens.add(this.nvgAb50codigoInicial);
			this.nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

			//---- lblFinal ----
			this.lblFinal.setText("Final");
			this.pnlItens.add(this.lblFinal);
			this.lblFinal.setBounds(10, 47, 22, 14);

			//---- nvgAb50codigoFinal ----
			this.nvgAb50codigoFinal.setMaxLength(15);
			this.pnlItens.add(this.nvgAb50codigoFinal);
			this.nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

			//---- lblab50naInicial ----
			this.lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlItens.add(this.lblab50naInicial);
			this.lblab50naInicial.setBounds(181, 15, 247, 20);

			//---- lblab50naFinal ----
			this.lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlItens.add(this.lblab50naFinal);
			this.lblab50naFinal.setBounds(181, 41, 247, 20);

			//---- btlAb50 ----
			this.pnlItens.add(this.btlAb50);
			this.btlAb50.setBounds(433, 21, 40, 31);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlItens.getComponentCount(); i++)
				{
					final Rectangle bounds = this.pnlItens.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlItens.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlItens.setMinimumSize(preferredSize);
				this.pnlItens.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlItens);
		// Under the null layout of the content pane this setBounds decides the real size, 481x69.
		// The computed preferred size only serves as a hint.
		this.pnlItens.setBounds(2, 14, 481, 69);

		//======== pnlLote ========
		{
			this.pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlLote.setLayout(null);

			//---- labelBc02localSaida3 ----
			this.labelBc02localSaida3.setText("Inicial");
			this.pnlLote.add(this.labelBc02localSaida3);
			this.labelBc02localSaida3.setBounds(14, 26, 34, 12);

			//---- labelBc02localSaida4 ----
			this.labelBc02localSaida4.setText("Final");
			this.pnlLote.add(this.labelBc02localSaida4);
			this.labelBc02localSaida4.setBounds(14, 51, 34, 12);

			//---- txtLoteInicial ----
			this.txtLoteInicial.setMaxLength(15);
			// Defaults run from "0" to fifteen 'z' characters, filling the 15-character maximum.
			// These values reach the DAO unchanged when the user leaves the lot fields alone.
			this.txtLoteInicial.setText("0");
			this.pnlLote.add(this.txtLoteInicial);
			// Height comes from the field's preferred size, while the final field below uses a
			// fixed 21 pixels.
			this.txtLoteInicial.setBounds(54, 17, 113, this.txtLoteInicial.getPreferredSize().height);

			//---- txtLoteFinal ----
			this.txtLoteFinal.setMaxLength(15);
			// Fifteen characters, the same as the max length set just above.
			this.txtLoteFinal.setText("zzzzzzzzzzzzzzz");
			this.pnlLote.add(this.txtLoteFinal);
			this.txtLoteFinal.setBounds(54, 42, 113, 21);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlLote.getComponentCount(); i++)
				{
					final Rectangle bounds = this.pnlLote.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlLote.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlLote.setMinimumSize(preferredSize);
				this.pnlLote.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlLote);
		this.pnlLote.setBounds(1, 84, 240, 74);

		//======== pnlSerie ========
		{
			this.pnlSerie.setBorder(new TitledBorder(null, "Série", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlSerie.setLayout(null);

			//---- labelBc02localSaida5 ----
			this.labelBc02localSaida5.setText("Inicial");
			this.pnlSerie.add(this.labelBc02localSaida5);
			this.labelBc02localSaida5.setBounds(14, 26, 34, 12);

			//---- labelBc02localSaida6 ----
			this.labelBc02localSaida6.setText("Final");
			this.pnlSerie.add(this.labelBc02localSaida6);
			this.labelBc02localSaida6.setBounds(14, 51, 34, 12);

			//---- txtSerieInicial ----
			this.txtSerieInicial.setMaxLength(15);
			// Same "0" to fifteen-'z' default range as the lot panel, sent to the DAO as typed.
			this.txtSerieInicial.setText("0");
			this.pnlSerie.add(this.txtSerieInicial);
			this.txtSerieInicial.setBounds(54, 17, 113, this.txtSerieInicial.getPreferredSize().height);

			//---- txtSerieFinal ----
			this.txtSerieFinal.setMaxLength(15);
			this.txtSerieFinal.setText("zzzzzzzzzzzzzzz");
			this.pnlSerie.add(this.txtSerieFinal);
			this.txtSerieFinal.setBounds(54, 42, 113, 21);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlSerie.getComponentCount(); i++)
				{
					final Rectangle bounds = this.pnlSerie.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlSerie.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlSerie.setMinimumSize(preferredSize);
				this.pnlSerie.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlSerie);
		this.pnlSerie.setBounds(245, 84, 240, 74);

		//======== pnlData ========
		{
			this.pnlData.setBorder(new TitledBorder(null, "Emissão das Etiquetas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlData.setLayout(null);

			//---- label13 ----
			this.label13.setText("Inicial");
			this.pnlData.add(this.label13);
			// Origin point plus the label's own preferred size, so the width follows the text
			// "Inicial".
			this.label13.setBounds(new Rectangle(new Point(11, 23), this.label13.getPreferredSize()));

			//---- label14 ----
			this.label14.setText("Final");
			this.pnlData.add(this.label14);
			this.label14.setBounds(new Rectangle(new Point(11, 49), this.label14.getPreferredSize()));
			this.pnlData.add(this.txtDataInicial);
			// The date fields get no default text here. Both are set to the current moment near
			// the end of initComponents.
			this.txtDataInicial.setBounds(49, 17, 99, this.txtDataInicial.getPreferredSize().height);
			this.pnlData.add(this.txtDataFinal);
			this.txtDataFinal.setBounds(49, 43, 99, this.txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlData.getComponentCount(); i++)
				{
					final Rectangle bounds = this.pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlData.setMinimumSize(preferredSize);
				this.pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlData);
		this.pnlData.setBounds(0, 157, 158, 73);

		//======== pnlControleAa80 ========
		{
			this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			this.labelAa80codigoIni.setText("Inicial");
			this.pnlControleAa80.add(this.labelAa80codigoIni);
			this.labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), this.labelAa80codigoIni.getPreferredSize()));

			//---- nvgAb80codigoInicial ----
			this.nvgAb80codigoInicial.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80codigoInicial);
			this.nvgAb80codigoInicial.setBounds(41, 17, 99, this.nvgAb80codigoInicial.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			this.labelAa80codigoFin.setText("Final");
			this.pnlControleAa80.add(this.labelAa80codigoFin);
			this.labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), this.labelAa80codigoFin.getPreferredSize()));

			//---- nvgAb80codigoFinal ----
			this.nvgAb80codigoFinal.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80codigoFinal);
			this.nvgAb80codigoFinal.setBounds(41, 43, 99, this.nvgAb80codigoFinal.getPreferredSize().height);
			this.pnlControleAa80.add(this.btlAa80);
			// List button placed to the right of the description labels, which end at 143+130=273.
			this.btlAa80.setBounds(278, 24, 40, 31);

			//---- lblAa80naInicial ----
			this.lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naInicial);
			this.lblAa80naInicial.setBounds(143, 17, 130, 20);

			//---- lblAa80naFinal ----
			this.lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naFinal);
			this.lblAa80naFinal.setBounds(143, 43, 130, 20);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleAa80.getComponentCount(); i++)
				{
					final Rectangle bounds = this.pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa80.setMinimumSize(preferredSize);
				this.pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa80);
		this.pnlControleAa80.setBounds(160, 157, 325, 73);

		//======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			//---- nvgAb15codigoInicial ----
			this.nvgAb15codigoInicial.setMaxLength(5);
			this.panel1.add(this.nvgAb15codigoInicial);
			this.nvgAb15codigoInicial.setBounds(43, 17, 64, this.nvgAb15codigoInicial.getPreferredSize().height);

			//---- label2 ----
			this.label2.setText("Inicial");
			this.panel1.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(10, 23), this.label2.getPreferredSize()));

			//---- label3 ----
			this.label3.setText("Final");
			this.panel1.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(10, 50), this.label3.getPreferredSize()));

			//---- nvgAb15codigoFinal ----
			this.nvgAb15codigoFinal.setMaxLength(5);
			this.panel1.add(this.nvgAb15codigoFinal);
			this.nvgAb15codigoFinal.setBounds(43, 44, 64, this.nvgAb15codigoFinal.getPreferredSize().height);
			this.panel1.add(this.btlAb15);
			this.btlAb15.setBounds(286, 25, 40, 31);

			//---- lblAb15nomeInicial ----
			this.lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb15nomeInicial);
			this.lblAb15nomeInicial.setBounds(109, 17, 173, 20);

			//---- lblAb15nomeFinal ----
			this.lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb15nomeFinal);
			this.lblAb15nomeFinal.setBounds(109, 44, 173, 20);

			//---- label4 ----
			this.label4.setText("N\u00fam Inicial");
			this.panel1.add(this.label4);
			this.label4.setBounds(346, 23, 55, 14);

			//---- label5 ----
			this.label5.setText("N\u00fam Final");
			this.panel1.add(this.label5);
			this.label5.setBounds(346, 50, 49, 14);

			//---- txtNumInicial ----
			this.txtNumInicial.setMaxValue(999999999L);
			this.panel1.add(this.txtNumInicial);
			this.txtNumInicial.setBounds(new Rectangle(new Point(406, 16), this.txtNumInicial.getPreferredSize()));

			//---- txtNumFinal ----
			this.txtNumFinal.setText("999999999");
			this.txtNumFinal.setMaxValue(999999999L);
			this.panel1.add(this.txtNumFinal);
			this.txtNumFinal.setBounds(new Rectangle(new Point(406, 43), this.txtNumFinal.getPreferredSize()));

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel1.getComponentCount(); i++)
				{
					final Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(0, 229, 485, 74);

		//---- btnImportar ----
		this.btnImportar.setText("Importar");
		this.btnImportar.setMnemonic('I');
		// Anonymous listener that only forwards to the private handler, so the handler can use the
		// dialog's fields directly.
		this.btnImportar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				SCE0213P1.this.btnImportarActionPerformed(e);
			}
		});
		contentPane.add(this.btnImportar);
		// Importar sits at the right edge and Cancelar 124 pixels to its left, both at y 307.
		this.btnImportar.setBounds(367, 307, 116, 34);

		//---- btnCancelar ----
		this.btnCancelar.setText("Cancelar");
		this.btnCancelar.setMnemonic('C');
		this.btnCancelar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				SCE0213P1.this.btnCancelarActionPerformed(e);
			}
		});
		contentPane.add(this.btnCancelar);
		this.btnCancelar.setBounds(243, 307, 116, 34);

		//======== pnlLote2 ========
		{
			this.pnlLote2.setBorder(new TitledBorder(null, "Etiqueta (N\u00famero sem DV)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlLote2.setLayout(null);

			//---- labelBc02localSaida7 ----
			this.labelBc02localSaida7.setText("Inicial");
			this.pnlLote2.add(this.labelBc02localSaida7);
			this.labelBc02localSaida7.setBounds(14, 26, 34, 12);

			//---- labelBc02localSaida8 ----
			this.labelBc02localSaida8.setText("Final");
			this.pnlLote2.add(this.labelBc02localSaida8);
			this.labelBc02localSaida8.setBounds(14, 51, 34, 12);

			//---- txtEtiquetaInicial ----
			this.txtEtiquetaInicial.setMaxLength(20);
			this.txtEtiquetaInicial.setText("0");
			this.pnlLote2.add(this.txtEtiquetaInicial);
			this.txtEtiquetaInicial.setBounds(54, 17, 148, this.txtEtiquetaInicial.getPreferredSize().height);

			//---- txtEtiquetaFinal ----
			this.txtEtiquetaFinal.setMaxLength(20);
			this.txtEtiquetaFinal.setText("zzzzzzzzzzzzzzzzzzzz");
			this.pnlLote2.add(this.txtEtiquetaFinal);
			this.txtEtiquetaFinal.setBounds(54, 42, 148, 21);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlLote2.getComponentCount(); i++)
				{
					final Rectangle bounds = this.pnlLote2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlLote2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlLote2.setMinimumSize(preferredSize);
				this.pnlLote2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlLote2);
		// This panel spans x 0 to 210, so it sits beside the two buttons that start at x 243 on
		// nearly the same row.
		this.pnlLote2.setBounds(0, 301, 210, 74);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack uses the preferred size computed just above, so it must follow it. Centering comes
		// after pack so setLocationRelativeTo uses the final window size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());
		
		// The DAO is created after the layout. btnImportarActionPerformed depends on it being set.
		this.bc06Dao = RootDAO.factory.getBc06DAO();
		
		// Only material and product stay selectable. getSelectedMPS can then return only one of
		// those two choices.
		this.pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		
		// The inner join to Aa50 lets the description label read aa50na. The RootDAO default
		// clause is appended with an "AND" prefix for Ab50 and this client-server id.
		this.controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()));
		// Links the item lookup to the radio panel's controllers, so the material/product choice
		// can affect which items are found.
		this.controleAb50itemInicial.adicionaControladorDeRegistro(this.pnlMps.getControladores());
		this.controleAb50itemInicial.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
		this.controleAb50itemInicial.adicionaComponente(this.lblab50naInicial,"aa50na");

		this.controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()));
		this.controleAb50itemFinal.adicionaControladorDeRegistro(this.pnlMps.getControladores());
		this.controleAb50itemFinal.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
		this.controleAb50itemFinal.adicionaComponente(this.lblab50naFinal, "aa50na");

		// Column specs use the form "column;header". The ButtonList receives both controls so it
		// can fill the initial and final fields and later build a WHERE fragment from them.
		this.btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, this.controleAb50itemInicial, this.controleAb50itemFinal);

		// ouvindo mudanças na seleção
		this.pnlMps.getRdoMaterial().addActionListener(new ActionListener()
		{
			public void actionPerformed(final ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(SCE0213P1.this.controleAb50itemInicial, SCE0213P1.this.controleAb50itemFinal);
			}
		});

		this.pnlMps.getRdoProduto().addActionListener(new ActionListener()
		{
			public void actionPerformed(final ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(SCE0213P1.this.controleAb50itemInicial, SCE0213P1.this.controleAb50itemFinal);
			}
		});

		// The entity pair is built without a WHERE fragment, unlike the item pair, so its lookups
		// search Ab80 unfiltered.
		this.controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
		this.controleAb80codigoInicial.adicionaComponente(this.nvgAb80codigoInicial, "ab80codigo");
		this.controleAb80codigoInicial.adicionaComponente(this.lblAa80naInicial, "aa80na");

		this.controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
		this.controleAb80codigoFinal.adicionaComponente(this.nvgAb80codigoFinal, "ab80codigo");
		this.controleAb80codigoFinal.adicionaComponente(this.lblAa80naFinal, "aa80na");

		// Called once here, because the entity pair does not depend on the radio selection.
		ControleDeNavegacao.inicialFinal(this.controleAb80codigoInicial, this.controleAb80codigoFinal);
		this.btlAa80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Descrição" }, this.controleAb80codigoInicial, this.controleAb80codigoFinal);
		// Only the initial control of the pair gets this null setting, after the ButtonList is
		// configured.
		this.controleAb80codigoInicial.setObjetoIdTextFieldNavegacao(null);

		// Document pair set up the same way as the entity pair: same kind of control, inicialFinal
		// once, ButtonList, and a null set on the initial control.
		this.controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
		this.controleAb15codigoInicial.adicionaComponente(this.nvgAb15codigoInicial,"ab15codigo");
		this.controleAb15codigoInicial.adicionaComponente(this.lblAb15nomeInicial,"ab15nome");

		this.controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
		this.controleAb15codigoFinal.adicionaComponente(this.nvgAb15codigoFinal,"ab15codigo");
		this.controleAb15codigoFinal.adicionaComponente(this.lblAb15nomeFinal,"ab15nome");

		ControleDeNavegacao.inicialFinal(this.controleAb15codigoInicial,this.controleAb15codigoFinal);
		this.btlAb15.configurarButtonList(this,"Documentos",new String[]{"ab15codigo;Código", "ab15nome;Nome"},this.controleAb15codigoInicial,this.controleAb15codigoFinal);
		this.controleAb15codigoInicial.setObjetoIdTextFieldNavegacao(null);

		// Both dates start at new Date(), so by default the emission range covers only the current
		// day and time as the field keeps them.
		this.txtDataInicial.setValor(new Date());
		this.txtDataFinal.setValor(new Date());
		
		//inicializar valor final do num do doc
		this.txtNumFinal.setValor(999999999);

		// Both parameters are required. When either is absent the ValidacaoCadastroException
		// leaves initComponents after all components are already built, and the constructor fails.
		final Decimal acessoMat  = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (acessoMat == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		
		final Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (acessoProd == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		
		// intValue truncates, so only a value of exactly 1 clicks a radio. With ACESSOMAT 1 and
		// ACESSOPROD 1, material is clicked, then product is clicked last, and focus stays on
		// material. With 0 and 1, only product is clicked and it gets the focus. With 2 and 1,
		// product is clicked but no initial focus is set here.
		if (acessoMat.intValue()==1)
		{
			// doClick fires the action listeners registered above, so the item controls are reset
			// through inicialFinal for this choice.
			this.pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(this.pnlMps.getRdoMaterial());
		}
		if (acessoProd.intValue()==1)
		{
			this.pnlMps.getRdoProduto().doClick();
			if (acessoMat.intValue()==0)
			{
				super.setComponenteFocoInicial(this.pnlMps.getRdoProduto());	
			}
		}
		
		// Tab order runs down the form from the radios to the buttons, with each list button right
		// after the fields it fills.
		super.setFocusOrder(this.pnlMps.getRdoMaterial(),
		this.pnlMps.getRdoProduto(),
		this.nvgAb50codigoInicial,
		this.nvgAb50codigoFinal,
		this.btlAb50, 
		this.txtLoteInicial,
		this.txtLoteFinal,
		this.txtSerieInicial,
		this.txtSerieFinal,
		this.txtDataInicial,
		this.txtDataFinal,
		this.nvgAb80codigoInicial,
		this.nvgAb80codigoFinal,
		this.btlAa80,
		this.nvgAb15codigoInicial,
		this.nvgAb15codigoFinal,
		this.btlAb15,
		this.txtNumInicial,
		this.txtNumFinal,
		this.txtEtiquetaInicial,
		this.txtEtiquetaFinal,
		this.btnImportar,
		this.btnCancelar);
		
	}
	
	
	/**
	 * Runs the label query with every filter on the screen. It closes the dialog only when the
	 * result has rows, otherwise it leaves the dialog open for new filters.
	 */
	private void btnImportarActionPerformed(ActionEvent e) 
	{
		// COLOCA TELA EM MODO ESPERA
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try 
		{
			// Arguments follow the DAO parameter order. The material/product choice comes first,
			// the item, entity and document filters are WHERE fragments built by their
			// ButtonLists, and lot, series and label are passed as initial/final strings.
			bc06rs = this.bc06Dao.findEtiquetasBetweenItemAndLoteAndSerieAndEmissaoAndTipoAndEntidadeAndNumDocAndEtiqueta(pnlMps.getSelectedMPS(),
						btlAb50.getWhereInicialFinal(),
						txtLoteInicial.getValorString(),txtLoteFinal.getValorString(),
						txtSerieInicial.getValorString(), txtSerieFinal.getValorString(),
						txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
						btlAa80.getWhereInicialFinal(),
						btlAb15.getWhereInicialFinal(),txtNumInicial.getValorInteger(),
						txtNumFinal.getValorInteger(),
						txtEtiquetaInicial.getValorString(), txtEtiquetaFinal.getValorString());
		
			// Null and an empty result get the same treatment: a message, with the dialog left
			// open. bc06rs still holds that value until the next import or a cancel.
			if (bc06rs==null || bc06rs.size()==0)
			{
				Mensagem.exibirMensagem("Não foram encontradas etiquetas nas condições desejadas.");
			}
			else
			{
				// Hiding the modal dialog returns control to the code that showed it, which then
				// finds a non-empty bc06rs.
				this.setVisible(false);
			}
		}
		catch (Exception e1) 
		{
			// Any failure, including one from the DAO, is reported through TelaErro and the dialog
			// stays open. bc06rs keeps whatever it held before this click.
			TelaErro.trataErro(e1, "Erro ao importar as etiquetas para reimpressão/exclusão.");
		}
		finally
		{
			setCursor(Cursor.getDefaultCursor());
		}
	}
	
	
	/**
	 * Sets the result to null before hiding, so a caller can tell a cancel apart from an import.
	 * Importar never hides the dialog with an empty result.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) 
	{
		try 
		{
			bc06rs = null;
			this.setVisible(false);
		}
		catch (Exception e1) 
		{
			TelaErro.trataErro(e1, "Erro ao cancelar importação das etiquetas para reimpressão/exclusão.");
		}
	}


	/**
	 * Plain accessors follow. Each returns the component, control or DAO created in
	 * initComponents, and returns null if read before initComponents has set it.
	 */
	public PanelRadioMPS getPnlMps() 
	{
		return pnlMps;
	}


	public Panel getPnlItens() 
	{
		return pnlItens;
	}


	public Label getLblInicial() 
	{
		return lblInicial;
	}


	public TextFieldNavegacao getNvgAb50codigoInicial() 
	{
		return nvgAb50codigoInicial;
	}


	public Label getLblFinal() 
	{
		return lblFinal;
	}


	public TextFieldNavegacao getNvgAb50codigoFinal() 
	{
		return nvgAb50codigoFinal;
	}


	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}


	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}


	public ButtonList getBtlAb50() {
		return btlAb50;
	}


	public Panel getPnlLote() {
		return pnlLote;
	}


	public Label getLabelBc02localSaida3() {
		return labelBc02localSaida3;
	}


	public Label getLabelBc02localSaida4() {
		return labelBc02localSaida4;
	}


	public TextFieldString getTxtLoteInicial() {
		return txtLoteInicial;
	}


	public TextFieldString getTxtLoteFinal() {
		return txtLoteFinal;
	}


	public Panel getPnlSerie() {
		return pnlSerie;
	}


	public Label getLabelBc02localSaida5() {
		return labelBc02localSaida5;
	}


	public Label getLabelBc02localSaida6() {
		return labelBc02localSaida6;
	}


	public TextFieldString getTxtSerieInicial() {
		return txtSerieInicial;
	}


	public TextFieldString getTxtSerieFinal() {
		return txtSerieFinal;
	}


	public Panel getPnlData() {
		return pnlData;
	}


	public Label getLabel13() {
		return label13;
	}


	public Label getLabel14() {
		return label14;
	}


	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}


	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}


	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}


	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}


	public TextFieldNavegacao getNvgAb80codigoInicial() {
		return nvgAb80codigoInicial;
	}


	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}


	public TextFieldNavegacao getNvgAb80codigoFinal() {
		return nvgAb80codigoFinal;
	}


	public ButtonList getBtlAa80() {
		return btlAa80;
	}


	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}


	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}


	public Panel getPanel1() {
		return panel1;
	}


	public TextFieldNavegacao getNvgAb15codigoInicial() {
		return nvgAb15codigoInicial;
	}


	public Label getLabel2() {
		return label2;
	}


	public Label getLabel3() {
		return label3;
	}


	public TextFieldNavegacao getNvgAb15codigoFinal() {
		return nvgAb15codigoFinal;
	}


	public ButtonList getBtlAb15() {
		return btlAb15;
	}


	public Label getLblAb15nomeInicial() {
		return lblAb15nomeInicial;
	}


	public Label getLblAb15nomeFinal() {
		return lblAb15nomeFinal;
	}


	public Label getLabel4() {
		return label4;
	}


	public Label getLabel5() {
		return label5;
	}


	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}


	public TextFieldInteger getTxtNumFinal() {
		return txtNumFinal;
	}


	public Button getBtnImportar() {
		return btnImportar;
	}


	public Button getBtnCancelar() {
		return btnCancelar;
	}


	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}


	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}


	public ControleDeNavegacao getControleAb80codigoInicial() {
		return controleAb80codigoInicial;
	}


	public ControleDeNavegacao getControleAb80codigoFinal() {
		return controleAb80codigoFinal;
	}


	public ControleDeNavegacao getControleAb15codigoInicial() {
		return controleAb15codigoInicial;
	}


	public ControleDeNavegacao getControleAb15codigoFinal() {
		return controleAb15codigoFinal;
	}


	/**
	 * Returns the DAO used by Importar. It is null if read before initComponents reaches the
	 * factory call.
	 */
	public Bc06DAO getBc06Dao() {
		return bc06Dao;
	}


	/**
	 * Returns the same public field. It is null before any import and after a cancel, and it is
	 * non-empty when the dialog was closed by a successful import.
	 */
	public ListResultSet getBc06rs() {
		return bc06rs;
	}
	
	
	
}
