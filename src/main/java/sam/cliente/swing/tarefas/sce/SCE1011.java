/*
 * Builds the filter dialog for the "Retorno de Industrialização" report, checks a stock date
 * before opening, fills two movement lists, and sends every filter to SCE1011BO on a
 * MultitecSwingThread when printing. The constructor runs initComponents, which places all widgets
 * at fixed coordinates, sizes each panel from its children, packs the window and binds the range
 * controllers to their fields and list buttons. isTarefaValida must run before windowLoad, because
 * it is the only place ab01Dao is assigned. Choosing movement types re-selects the matching
 * movements through ab59Dao, preImprimir gates printing, and executaImprimir adds report
 * parameters before starting the thread.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ListResultSet;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

/**
 * SCE1011 - Relátorio Retorno de Industrialização
 */
public class SCE1011 extends TelaRelatorio {
	
	/**
	 * Widgets of the screen, all created at the top of initComponents and given absolute bounds
	 * there; the getters at the end of the class return these same instances.
	 */
	private Panel pnlItem;
	private Label label8;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlEntidade;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label10;
	private Label label11;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private TextFieldData txtDt;
	private Panel panel1;
	private RadioButton rdoSintetico;
	private RadioButton rdoAnalitico;
	private Panel pnlDescricaoItem;
	private RadioButton rdoNomeAbreviado;
	private RadioButton rdoDescricoes;
	private CheckBox chkListarItensSaldoEntidadeZero;
	private ScrollPane scrTipoMovim;
	private ListComponent lstTipoMovim;
	private ScrollPane scrMovim;
	private ListComponent lstMovim;
	private Panel pnlStatus;
	private Label labelBc02localSaida7;
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgStatusFinal;
	private ButtonList btlAb54;
	
	/**
	 * Start and end controller pairs for four code ranges. Each is bound in initComponents to a
	 * navigation field, and all but the Ab54 pair also to a description label, before being handed
	 * to the matching ButtonList.
	 */
	private ControleDeNavegacao controleAb15Ini, controleAb15Fin;
	private ControleDeNavegacao controleAb50itemInicial, controleAb50itemFinal;
	private ControleDeNavegacao controleAb80codigoInicial, controleAb80codigoFinal;
	private ControleDeNavegacao controleAb54Inicial, controleAb54Final;
	
	/**
	 * ab59Dao is fetched in initComponents, but ab01Dao is fetched only in isTarefaValida, so
	 * windowLoad and getAb01Dao depend on that check having run first.
	 */
	private Ab01DAO ab01Dao;
	private Ab59DAO ab59Dao;

	/**
	 * Construtor Padrão.
	 * @param frame
	 */
	public SCE1011(Frame frame) {
		// The superclass is built before the title is set and before initComponents, which ends by
		// calling pack and setLocationRelativeTo on this window.
		super(frame);
		this.setTitle("SCE1011 - Retorno de Industrialização");
		initComponents();
	}

	/**
	 * initComponents() - Método Padrão.
	 */
	protected void initComponents() {
		this.pnlItem = new Panel();
		this.label8 = new Label();
		this.nvgAb50codigoInicial = new TextFieldNavegacao();
		this.label9 = new Label();
		this.nvgAb50codigoFinal = new TextFieldNavegacao();
		this.lblAb50naFinal = new Label();
		this.lblAb50naInicial = new Label();
		this.btlAb50 = new ButtonList();
		this.pnlChkMps = new PanelCheckMPS();
		this.pnlEntidade = new Panel();
		this.labelAa80codigoIni = new Label();
		this.nvgAa80codigoInicial = new TextFieldNavegacao();
		this.labelAa80codigoFin = new Label();
		this.nvgAa80codigoFinal = new TextFieldNavegacao();
		this.btlAa80 = new ButtonList();
		this.lblAa80naInicial = new Label();
		this.lblAa80naFinal = new Label();
		this.panel9 = new Panel();
		this.nvgAb15I = new TextFieldNavegacao();
		this.lblAb15DescrI = new Label();
		this.btlAb15 = new ButtonList();
		this.nvgAb15F = new TextFieldNavegacao();
		this.lblAb15DescrF = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.panel5 = new Panel();
		this.label10 = new Label();
		this.label11 = new Label();
		this.txtNumDocIni = new TextFieldInteger();
		this.txtNumDocFin = new TextFieldInteger();
		this.pnlDatas2 = new Panel();
		this.lblDa02DtVctoIni2 = new Label();
		this.txtDt = new TextFieldData();
		this.panel1 = new Panel();
		this.rdoSintetico = new RadioButton();
		this.rdoAnalitico = new RadioButton();
		this.pnlDescricaoItem = new Panel();
		this.rdoNomeAbreviado = new RadioButton();
		this.rdoDescricoes = new RadioButton();
		this.chkListarItensSaldoEntidadeZero = new CheckBox();
		this.scrTipoMovim = new ScrollPane();
		this.lstTipoMovim = new ListComponent();
		this.scrMovim = new ScrollPane();
		this.lstMovim = new ListComponent();
		this.pnlStatus = new Panel();
		this.labelBc02localSaida7 = new Label();
		this.nvgStatusInicial = new TextFieldNavegacao();
		this.labelBc02localSaida8 = new Label();
		this.nvgStatusFinal = new TextFieldNavegacao();
		this.btlAb54 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing positions the children, so every component below gets
		// explicit bounds, and each panel's preferred size is computed by hand.
		contentPane.setLayout(null);

		//======== pnlItem ========
		{
			// Each titled panel also uses a null layout, so its children's bounds are measured
			// from the panel's own origin.
			this.pnlItem.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlItem.setLayout(null);

			//---- label8 ----
			this.label8.setText("Inicial");
			this.pnlItem.add(this.label8);
			this.label8.setBounds(10, 39, 27, 14);

			//---- nvgAb50codigoInicial ----
			this.nvgAb50codigoInicial.setMaxLength(15);
			this.pnlItem.add(this.nvgAb50codigoInicial);
			this.nvgAb50codigoInicial.setBounds(40, 33, 136, 20);

			//---- label9 ----
			this.label9.setText("Final");
			this.pnlItem.add(this.label9);
			this.label9.setBounds(10, 64, 22, 14);

			//---- nvgAb50codigoFinal ----
			this.nvgAb50codigoFinal.setMaxLength(15);
			this.pnlItem.add(this.nvgAb50codigoFinal);
			this.nvgAb50codigoFinal.setBounds(40, 58, 136, 20);

			//---- lblAb50naFinal ----
			this.lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlItem.add(this.lblAb50naFinal);
			this.lblAb50naFinal.setBounds(177, 58, 344, 20);

			//---- lblAb50naInicial ----
			this.lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlItem.add(this.lblAb50naInicial);
			this.lblAb50naInicial.setBounds(177, 33, 344, 20);
			this.pnlItem.add(this.btlAb50);
			this.btlAb50.setBounds(530, 40, 40, 31);
			this.pnlItem.add(this.pnlChkMps);
			// The width comes from the MPS panel's own preferred size, read at this moment, while
			// the height is fixed at 21.
			this.pnlChkMps.setBounds(35, 9, this.pnlChkMps.getPreferredSize().width, 21);
			
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The preferred size is the farthest right edge and the farthest bottom edge of any
			// child, plus the right and bottom insets. Here the button list ends at 530+40=570 and
			// the lower description label at 58+20=78, giving 570 plus the right inset by 78 plus
			// the bottom inset. Left and top insets are not added, because child coordinates
			// already start at the panel's origin.
			for(int i = 0; i < this.pnlItem.getComponentCount(); i++) {
				Rectangle bounds = this.pnlItem.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlItem.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlItem.setMinimumSize(preferredSize);
			this.pnlItem.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlItem);
		// On the null-layout content pane, these outer bounds decide where and how large the panel
		// appears. The preferred size computed above does not decide this.
		this.pnlItem.setBounds(2, 168, 581, 87);

		//======== pnlEntidade ========
		{
			this.pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlEntidade.setLayout(null);

			//---- labelAa80codigoIni ----
			this.labelAa80codigoIni.setText("Inicial");
			this.pnlEntidade.add(this.labelAa80codigoIni);
			// Labels here take their preferred size, so their width follows their text and font.
			this.labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), this.labelAa80codigoIni.getPreferredSize()));

			//---- nvgAa80codigoInicial ----
			this.nvgAa80codigoInicial.setMaxLength(10);
			this.pnlEntidade.add(this.nvgAa80codigoInicial);
			this.nvgAa80codigoInicial.setBounds(41, 17, 99, this.nvgAa80codigoInicial.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			this.labelAa80codigoFin.setText("Final");
			this.pnlEntidade.add(this.labelAa80codigoFin);
			this.labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), this.labelAa80codigoFin.getPreferredSize()));

			//---- nvgAa80codigoFinal ----
			this.nvgAa80codigoFinal.setMaxLength(10);
			this.pnlEntidade.add(this.nvgAa80codigoFinal);
			this.nvgAa80codigoFinal.setBounds(41, 43, 99, this.nvgAa80codigoFinal.getPreferredSize().height);
			this.pnlEntidade.add(this.btlAa80);
			this.btlAa80.setBounds(530, 24, 40, 31);

			//---- lblAa80naInicial ----
			this.lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlEntidade.add(this.lblAa80naInicial);
			this.lblAa80naInicial.setBounds(143, 17, 377, 20);

			//---- lblAa80naFinal ----
			this.lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlEntidade.add(this.lblAa80naFinal);
			this.lblAa80naFinal.setBounds(143, 43, 377, 20);
			
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Same edge-plus-insets rule. The widest child is the button list at 530+40=570, and
			// the lowest is the final code field at 43 plus its preferred height.
			for(int i = 0; i < this.pnlEntidade.getComponentCount(); i++) {
				Rectangle bounds = this.pnlEntidade.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlEntidade.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlEntidade.setMinimumSize(preferredSize);
			this.pnlEntidade.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlEntidade);
		this.pnlEntidade.setBounds(2, 255, 581, 71);

		//======== panel9 ========
		{
			this.panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel9.setLayout(null);

			//---- nvgAb15I ----
			this.nvgAb15I.setMaxLength(5);
			this.panel9.add(this.nvgAb15I);
			this.nvgAb15I.setBounds(38, 17, 64, 20);

			//---- lblAb15DescrI ----
			this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrI);
			this.lblAb15DescrI.setBounds(105, 17, 162, 20);
			this.panel9.add(this.btlAb15);
			this.btlAb15.setBounds(270, 25, 40, 31);

			//---- nvgAb15F ----
			this.nvgAb15F.setMaxLength(5);
			this.panel9.add(this.nvgAb15F);
			this.nvgAb15F.setBounds(38, 42, 64, 20);

			//---- lblAb15DescrF ----
			this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrF);
			this.lblAb15DescrF.setBounds(105, 42, 162, 20);

			//---- label2 ----
			this.label2.setText("Inicial");
			this.panel9.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2.getPreferredSize()));

			//---- label3 ----
			this.label3.setText("Final");
			this.panel9.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(8, 48), this.label3.getPreferredSize()));
			
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < this.panel9.getComponentCount(); i++) {
				Rectangle bounds = this.panel9.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel9.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel9.setMinimumSize(preferredSize);
			this.panel9.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel9);
		// panel9, panel5 and pnlDatas2 share the top row at x 2, 323 and 438, all at y 0.
		this.panel9.setBounds(2, 0, 320, 70);

		//======== panel5 ========
		{
			this.panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel5.setLayout(null);

			//---- label10 ----
			this.label10.setText("Final");
			this.panel5.add(this.label10);
			this.label10.setBounds(8, 48, 22, 14);

			//---- label11 ----
			this.label11.setText("Inicial");
			this.panel5.add(this.label11);
			this.label11.setBounds(8, 23, 27, 14);

			//---- txtNumDocIni ----
			this.txtNumDocIni.setMaxValue(999999999L);
			// The defaults 0 and 999999999 equal the lowest and highest values the fields accept,
			// so an untouched number range covers the whole allowed span.
			this.txtNumDocIni.setText("0");
			this.panel5.add(this.txtNumDocIni);
			this.txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), this.txtNumDocIni.getPreferredSize()));

			//---- txtNumDocFin ----
			this.txtNumDocFin.setMaxValue(999999999L);
			this.txtNumDocFin.setText("999999999");
			this.panel5.add(this.txtNumDocFin);
			this.txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), this.txtNumDocFin.getPreferredSize()));
			
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < this.panel5.getComponentCount(); i++) {
				Rectangle bounds = this.panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel5.setMinimumSize(preferredSize);
			this.panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel5);
		this.panel5.setBounds(323, 0, 114, 70);

		//======== pnlDatas2 ========
		{
			this.pnlDatas2.setBorder(new TitledBorder(null, "Saldos em", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			this.lblDa02DtVctoIni2.setText("Data");
			this.pnlDatas2.add(this.lblDa02DtVctoIni2);
			this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), this.lblDa02DtVctoIni2.getPreferredSize()));
			this.pnlDatas2.add(this.txtDt);
			this.txtDt.setBounds(38, 16, 100, 20);
			
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
				Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlDatas2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlDatas2.setMinimumSize(preferredSize);
			this.pnlDatas2.setPreferredSize(preferredSize);
			
		}
		contentPane.add(this.pnlDatas2);
		this.pnlDatas2.setBounds(438, 0, 145, 41);

		//======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			//---- rdoSintetico ----
			this.rdoSintetico.setText("Sint\u00e9tico");
			// Sintético is the starting detail choice. The ButtonGroup built after pack keeps only
			// one of the pair selected.
			this.rdoSintetico.setSelected(true);
			this.panel1.add(this.rdoSintetico);
			this.rdoSintetico.setBounds(new Rectangle(new Point(9, 14), this.rdoSintetico.getPreferredSize()));

			//---- rdoAnalitico ----
			this.rdoAnalitico.setText("Analítico");
			this.panel1.add(this.rdoAnalitico);
			this.rdoAnalitico.setBounds(new Rectangle(new Point(94, 14), this.rdoAnalitico.getPreferredSize()));
			
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < this.panel1.getComponentCount(); i++) {
				Rectangle bounds = this.panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel1.setMinimumSize(preferredSize);
			this.panel1.setPreferredSize(preferredSize);
			
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(235, 326, 165, 39);

		//======== pnlDescricaoItem ========
		{
			this.pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDescricaoItem.setLayout(null);

			//---- rdoNomeAbreviado ----
			this.rdoNomeAbreviado.setText("Nome Abreviado");
			this.rdoNomeAbreviado.setSelected(true);
			this.rdoNomeAbreviado.setSelectDefault(true);
			this.pnlDescricaoItem.add(this.rdoNomeAbreviado);
			this.rdoNomeAbreviado.setBounds(new Rectangle(new Point(7, 16), this.rdoNomeAbreviado.getPreferredSize()));

			//---- rdoDescricoes ----
			this.rdoDescricoes.setText("Descri\u00e7\u00e3o");
			this.pnlDescricaoItem.add(this.rdoDescricoes);
			this.rdoDescricoes.setBounds(109, 16, 67, this.rdoDescricoes.getPreferredSize().height);
			
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < this.pnlDescricaoItem.getComponentCount(); i++) {
				Rectangle bounds = this.pnlDescricaoItem.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlDescricaoItem.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlDescricaoItem.setMinimumSize(preferredSize);
			this.pnlDescricaoItem.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlDescricaoItem);
		this.pnlDescricaoItem.setBounds(402, 326, 181, 39);

		//---- chkListarItensSaldoEntidadeZero ----
		this.chkListarItensSaldoEntidadeZero.setText("<html>Listar Itens com<br>saldo Entidade zero.</html>");
		this.chkListarItensSaldoEntidadeZero.setSelectDefault(true);
		contentPane.add(this.chkListarItensSaldoEntidadeZero);
		this.chkListarItensSaldoEntidadeZero.setBounds(440, 41, 121, 30);

		//======== scrTipoMovim ========
		{
			this.scrTipoMovim.setBorder(new TitledBorder(null, "Tipo de Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			// Only the type list has a selection listener. Changing it drives the selection of
			// lstMovim through lstTipoMovimValueChanged.
			this.lstTipoMovim.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					lstTipoMovimValueChanged(e);
				}
			});
			this.scrTipoMovim.setViewportView(this.lstTipoMovim);
		}
		contentPane.add(this.scrTipoMovim);
		this.scrTipoMovim.setBounds(2, 68, 214, 102);

		//======== scrMovim ========
		{
			this.scrMovim.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			// The movement list has no listener of its own. executaImprimir reads its selected ids
			// directly.
			this.scrMovim.setViewportView(this.lstMovim);
		}
		contentPane.add(this.scrMovim);
		this.scrMovim.setBounds(217, 68, 366, 102);

		//======== pnlStatus ========
		{
			this.pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlStatus.setLayout(null);

			//---- labelBc02localSaida7 ----
			this.labelBc02localSaida7.setText("Inicial");
			this.pnlStatus.add(this.labelBc02localSaida7);
			this.labelBc02localSaida7.setBounds(8, 22, 34, 12);

			//---- nvgStatusInicial ----
			this.nvgStatusInicial.setMaxLength(15);
			this.pnlStatus.add(this.nvgStatusInicial);
			this.nvgStatusInicial.setBounds(42, 13, 136, 21);

			//---- labelBc02localSaida8 ----
			this.labelBc02localSaida8.setText("Final");
			this.pnlStatus.add(this.labelBc02localSaida8);
			this.labelBc02localSaida8.setBounds(9, 46, 31, 12);

			//---- nvgStatusFinal ----
			this.nvgStatusFinal.setMaxLength(15);
			this.pnlStatus.add(this.nvgStatusFinal);
			this.nvgStatusFinal.setBounds(42, 37, 136, 21);
			this.pnlStatus.add(this.btlAb54);
			this.btlAb54.setBounds(183, 20, 40, 31);
			
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < this.pnlStatus.getComponentCount(); i++) {
				Rectangle bounds = this.pnlStatus.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlStatus.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlStatus.setMinimumSize(preferredSize);
			this.pnlStatus.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlStatus);
		// The bottom row holds pnlStatus, panel1 and pnlDescricaoItem at x 2, 235 and 402, all
		// starting at y 326.
		this.pnlStatus.setBounds(2, 326, 231, 65);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// The content pane follows the same sizing rule: the right edge 2+581=583 and the bottom
		// edge of pnlStatus at 326+65=391, plus insets, give the size that pack fits the window
		// to.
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
		// pack sizes the window from that preferred size. Centring on the owner comes after pack,
		// so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(this.rdoSintetico);
		buttonGroup1.add(this.rdoAnalitico);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(this.rdoNomeAbreviado);
		buttonGroup2.add(this.rdoDescricoes);
		
		this.ab59Dao = RootDAO.factory.getAb59DAO();
		// The serviço box is removed from the MPS panel here, and preImprimir checks only material
		// and produto.
		this.pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
		this.txtDt.setExibeDefault(true);
		
		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");
		
		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");
		
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini, this.controleAb15Fin);

		// Each column string is a field name and a caption separated by a semicolon. The list
		// button receives both controllers of the range.
		this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] {
			"ab15codigo;Código", "ab15nome;Nome"
		}, this.controleAb15Ini, this.controleAb15Fin);
		
		/**
		 * Item
		 */
		this.controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		// Both item controllers receive the same controladores from pnlChkMps, in addition to
		// their field and label bindings.
		this.controleAb50itemInicial.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
		this.controleAb50itemInicial.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
		this.controleAb50itemInicial.adicionaComponente(this.lblAb50naInicial, "aa50na");
		
		this.controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		this.controleAb50itemFinal.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
		this.controleAb50itemFinal.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
		this.controleAb50itemFinal.adicionaComponente(this.lblAb50naFinal, "aa50na");
		
		this.btlAb50.configurarButtonList(this, "Itens", new String[] {
			"ab50codigo;Código", "aa50na;Descrição"
		}, this.controleAb50itemInicial, this.controleAb50itemFinal);

		this.controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
		this.controleAb80codigoInicial.adicionaComponente(this.nvgAa80codigoInicial, "ab80codigo");
		this.controleAb80codigoInicial.adicionaComponente(this.lblAa80naInicial, "aa80na");
		
		this.controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
		this.controleAb80codigoFinal.adicionaComponente(this.nvgAa80codigoFinal, "ab80codigo");
		this.controleAb80codigoFinal.adicionaComponente(this.lblAa80naFinal, "aa80na");
		
		ControleDeNavegacao.inicialFinal(this.controleAb80codigoInicial, this.controleAb80codigoFinal);
		
		this.btlAa80.configurarButtonList(this, "Entidades", new String[] {
			"ab80codigo;Código", "aa80na;Descrição"
		}, this.controleAb80codigoInicial, this.controleAb80codigoFinal);

		// The status pair binds only a code field, with no description label, and its list shows
		// only the code column.
		this.controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		this.controleAb54Inicial.adicionaComponente(this.nvgStatusInicial, "ab54codigo");
		
		this.controleAb54Final = new ControleDeNavegacao(Ab54.class);
		this.controleAb54Final.adicionaComponente(this.nvgStatusFinal, "ab54codigo");
		
		ControleDeNavegacao.inicialFinal(this.controleAb54Inicial, this.controleAb54Final);
		
		this.btlAb54.configurarButtonList(this, "Status", new String[] {
			"ab54codigo;Código"
		}, this.controleAb54Inicial, this.controleAb54Final);
		
		// seleciona os itens.
		this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		this.pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		this.pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		// All three boxes start checked, and inicialFinal is then applied directly once, so the
		// item pair is set up for this starting state.
		this.pnlChkMps.getChkMaterial().setSelected(true);
		this.pnlChkMps.getChkProduto().setSelected(true);
		this.pnlChkMps.getChkServico().setSelected(true);
		ControleDeNavegacao.inicialFinal(this.controleAb50itemInicial, this.controleAb50itemFinal);

		// executaImprimir later sends this field's text as TITULO_RELATORIO, so any edit the user
		// makes to the name reaches the report.
		super.getTxtNomeRelatorio().setText("Retorno de Industrialização");
		// FOCUS ORDER
		super.setComponenteFocoInicial(this.nvgAb15I);
		// Tab order runs from the top row through the two lists and the MPS boxes to the ranges
		// and the option pairs. The serviço box is not part of it.
		super.setFocusOrder(
			this.nvgAb15I, this.nvgAb15F, 
			this.txtNumDocIni, this.txtNumDocFin,
			this.txtDt,
			this.chkListarItensSaldoEntidadeZero,
			this.lstTipoMovim, this.lstMovim,
			this.pnlChkMps.getChkMaterial(), this.pnlChkMps.getChkProduto(),
			this.nvgAb50codigoInicial, this.nvgAb50codigoFinal,
			this.nvgAa80codigoInicial, this.nvgAa80codigoFinal,
			this.nvgStatusInicial, this.nvgStatusFinal,
			this.rdoSintetico, this.rdoAnalitico,
			this.rdoNomeAbreviado, this.rdoDescricoes
		);
	}

	/**
	 * isTarefaValida()
	 * Verifica se a tarefa pode continuar.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// ab01Dao is obtained here and kept in the field for windowLoad.
			this.ab01Dao = RootDAO.factory.getAb01DAO();
			
			/**
			 * não executar se não foi atualizado o saldo de ESTOQUE.
			 */
			if(this.ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
				return true;
			}
			
			Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
			return false;
		} catch(Exception e) {
			// Any failure during the lookup is reported through TelaErro and also stops the task.
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}
	
	/**
	 * windowLoad()
	 * Carrega dados para a inicialização da tarefa.
	 */
	@Override
	protected void windowLoad() {
		// Fetched with the bounds TIPOMOVIM0 and TIPOMOVIM9 for SCE. This uses ab01Dao, so
		// isTarefaValida must already have assigned it.
		List ab01s = this.ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
		
		if(ab01s != null && ab01s.size() > 0) {
			// itemIndex ends up holding 0 to n-1 in order, so every loaded type is selected.
			int[] itemIndex = new int[ab01s.size()];
			int cont = 0;
			
			for(Ab01 ab01 : (List<Ab01>) ab01s) {				
				// The tenth character of ab01ccp serves as both the numeric id and the label
				// prefix. For example, a ccp of TIPOMOVIM3 whose content is X gives id 3 and the
				// text "3 - X". A ccp shorter than ten characters, or one without a digit there,
				// throws.
				ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(9, 10)), ab01.getAb01ccp().substring(9, 10) + " - " + ab01.getAb01conteudo());
				this.lstTipoMovim.addItem(item);
				
				itemIndex[cont] = cont;
				cont = cont + 1;
			}
			
			// The selection is applied only after every item has been added, so all the indices
			// exist.
			this.lstTipoMovim.setSelectedIndices(itemIndex);
		}
		
		
		// Movements are loaded after the types and then all selected, so the screen opens with
		// every movement chosen.
		ListResultSet rs = this.ab59Dao.findAllCodigoAndDescricao();
		
		if(rs != null && rs.size() > 0) {
			int[] itemIndex = new int[rs.size()];
			
			for(int i = 0; i < rs.size(); i++) {
				// Each movement uses ab59id as its id and "codigo - descr" as its text; for
				// example, code 10 with description Y shows "10 - Y". These ids are what
				// setSelectedIds matches and what executaImprimir sends.
				ListItem item = new ListItem(rs.getLong(i, "ab59id"),
						rs.getString(i, "ab59codigo") + " - " + rs.getString(i, "ab59descr"));
				this.lstMovim.addItem(item);
				
				itemIndex[i] = i;
			}
			
			this.lstMovim.setSelectedIndices(itemIndex);
		}
	}
	
	private void lstTipoMovimValueChanged(ListSelectionEvent e) {
		try {
			// Events that are still adjusting are skipped, so the DAO is queried once per finished
			// selection change.
			if (!e.getValueIsAdjusting()) {
				Set<ListItem> itens = this.lstTipoMovim.getSelectedItens();
				
				List<Integer> tipos = new ArrayList<Integer>();
				
				for(ListItem item : itens) {
					// The cast holds because windowLoad builds every type item with the integer
					// parsed from its ccp.
					tipos.add((Integer) item.getItemId());
				}
				
				// An empty type selection is passed to the DAO as null rather than as an empty
				// list.
				List idsMovim = this.ab59Dao.findIdsByTiposMovim(tipos != null && tipos.size() > 0 ? tipos : null);
				
				// A null or empty result clears lstMovim's whole selection instead of leaving the
				// previous choice in place.
				if(idsMovim != null && idsMovim.size() > 0) {
					this.lstMovim.setSelectedIds(idsMovim);
				} else {
					this.lstMovim.clearSelection();
				}
			}
		} catch (Exception ee) {
			// Any failure, including one from the DAO, is shown through TelaErro, and the listener
			// then returns normally.
			TelaErro.trataErro(ee, "Erro ao montar escolhas de códigos de movimentação.");
		}
	}
	
	/**
	 * Printing is refused unless material, produto or both are checked. The serviço box plays no
	 * part in this check.
	 */
	@Override
	protected boolean preImprimir() {
		/**
		 * Exige a escolha pelo menos do Material e/ou Produto no campo MPS.
		 */
		if(!this.pnlChkMps.getChkMaterial().isSelected() && !this.pnlChkMps.getChkProduto().isSelected()) {
			Mensagem.exibirMensagem("Necessário selecionar material e/ou produto.");
			return false;
		}
		
		return true;
	}
	
	/**
	 * executaImprimir()
	 * @throws Exception
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts, because the thread passes getParametros()
		// to the business object. DATA carries the same date that is also sent as its own
		// argument.
		super.addParametro("DATA", this.txtDt.getValorDate());
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		// NOMEABREVIADO is true for the short-name option and false for Descrição, since the two
		// share one group.
		super.addParametro("NOMEABREVIADO", this.rdoNomeAbreviado.isSelected());
			
		// execucao is the body that runs once iniciaExecucao starts this thread, which shows the
		// waiting text.
		new MultitecSwingThread("Aguarde... Imprimindo Lctos Retorno de Industrialização", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCE1011BO bo = ProcessoMultitec.factory.getSCE1011BO();
				// The business object is handed this thread's controle before any report data is
				// requested.
				bo.setControleThread(this.getControleThread());
				
				// Arguments follow the dialog: the type range with the column names
				// ab15terc.ab15codigo and bc02tipo3, the number range, the balance date, the MPS
				// selection, the item, entity and status ranges, the chosen movement ids, the
				// synthetic flag, the zero-balance flag and the parameters. The result is stored
				// in print.
				print = 
					bo.getDadosRelatorio(
						btlAb15.getWhereInicialFinal("ab15terc.ab15codigo", "bc02tipo3"), 
						
						txtNumDocIni.getValorInteger(),
						txtNumDocFin.getValorInteger(),
						txtDt.getValorDate(),
						pnlChkMps.getSelectedMPS(),
						btlAb50.getWhereInicialFinal(),
						btlAa80.getWhereInicialFinal(),
						btlAb54.getWhereInicialFinal(),
						lstMovim.getSelectedIds(),
						rdoSintetico.isSelected(),
						chkListarItensSaldoEntidadeZero.isSelected(),
						getParametros()
					);
				
				// Returning true reports that execucao finished after print was assigned.
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * The getters return the live components, controllers and DAOs held in the fields, not copies,
	 * so any change made through them acts on the open dialog.
	 */
	public Panel getPnlItem() {
		return pnlItem;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPnlEntidade() {
		return pnlEntidade;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public TextFieldNavegacao getNvgAa80codigoInicial() {
		return nvgAa80codigoInicial;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public TextFieldNavegacao getNvgAa80codigoFinal() {
		return nvgAa80codigoFinal;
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

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public TextFieldData getTxtDt() {
		return txtDt;
	}

	public Panel getPnlDescricaoItem() {
		return pnlDescricaoItem;
	}

	public RadioButton getRdoNomeAbreviado() {
		return rdoNomeAbreviado;
	}

	public RadioButton getRdoDescricoes() {
		return rdoDescricoes;
	}

	public CheckBox getChkListarItensSaldoEntidadeZero() {
		return chkListarItensSaldoEntidadeZero;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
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

	public ScrollPane getScrTipoMovim() {
		return scrTipoMovim;
	}

	public ListComponent getLstTipoMovim() {
		return lstTipoMovim;
	}

	public ScrollPane getScrMovim() {
		return scrMovim;
	}

	public ListComponent getLstMovim() {
		return lstMovim;
	}

	public Panel getPnlStatus() {
		return pnlStatus;
	}

	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}

	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}

	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}

	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}

	public ButtonList getBtlAb54() {
		return btlAb54;
	}

	/**
	 * Returns null until isTarefaValida has run, since that method is the only place this field is
	 * set.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab59DAO getAb59Dao() {
		return ab59Dao;
	}
}
