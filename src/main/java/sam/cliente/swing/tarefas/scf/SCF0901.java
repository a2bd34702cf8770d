/*
 * Dialog that picks financial documents by a set of filters, prints them through a chosen IDM
 * template, and then writes a number onto every printed document before closing. initComponents
 * builds an absolute-positioned form and binds each initial/final code pair to a
 * ControleDeNavegacao and a ButtonList. windowLoad fills the IDM list from Ab79 records whose
 * template file exists. Printing runs in a fixed order: preImprimir checks the selected IDM,
 * executaImprimir collects matching document ids on a worker thread, and posImprimir, reached
 * through the print listener, stamps those ids. The last two steps share idsDocumentosImpressos
 * and the selection in lstIDMs, so posImprimir relies on the ids from the latest executaImprimir
 * run.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0901BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab79;
import sam.vo.cgs.Ab80;

/**
 * Tela para impressão de documentos via IDM.
 */
public class SCF0901 extends TelaRelatorio {
	
	private Panel panel2;
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	private RadioButton rdoARecRecbidos;
	private RadioButton rdoAPagPagos;
	private Panel panel4;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlControleAa80;
	private Label labelab80codigoIni;
	private TextFieldNavegacao nvgAa80I;
	private Label labelab80codigoFin;
	private TextFieldNavegacao nvgAa80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList btlAb02;
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	private Panel pnlControleAb49;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb49I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb49F;
	private ButtonList btlAb49;
	private Label lblAb49descrF;
	private Label lblAb49descrI;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel8;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	private Label label1;
	private TextFieldInteger txtDa02nossoNum;
	private Panel panel5;
	private RadioButton rdoNumero;
	private RadioButton rdoEntidade;
	private Panel pnlPgto2;
	private Label lblDa02DtVctoIni4;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtLctoIni;
	private TextFieldData txtDtLctoFim;
	private CheckBox chkReimprimir;
	private Panel panel10;
	private Label label19;
	private ScrollPane scrollPane1;
	/**
	 * Each item's id is an Ab79 id, read back through getSelectedId by preImprimir and
	 * executaImprimir to fetch the template record again.
	 */
	private ListComponent lstIDMs;
	
	private Panel panel11;
	private TextFieldNavegacao nvgAb36I;
	private Label lblAb36DescrI;
	private ButtonList btlAb36;
	private TextFieldNavegacao nvgAb36F;
	private Label lblAb36DescrF;
	private Label label6;
	private Label label7;

	
	/**
	 * Each Ini/Fin pair binds one code field and its description label to an entity class; the
	 * pair's ButtonList receives both controls and later supplies the range filter through
	 * getWhereInicialFinal.
	 */
	private ControleDeNavegacao controleAb49Ini;
	private ControleDeNavegacao controleAb49Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;		 
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb36Ini;
	private ControleDeNavegacao controleAb36Fin;

	
	/**
	 * Filled by the worker thread in executaImprimir and read by posImprimir; it stays null until
	 * the first print run.
	 */
	private List<Long> idsDocumentosImpressos;
	/**
	 * Loaded in windowLoad from ab01 parameters; the code here only exposes it through a getter.
	 */
	private String idmRecebimento;
	private String idmPagamento;

	/**
	 * All three DAOs come from RootDAO.factory near the end of initComponents, so they are null
	 * until the form is built.
	 */
	private Ab01DAO ab01Dao;
	private Ab79DAO ab79Dao;
	private Da02DAO da02Dao;
	
	/**
	 * The whole form is built before the report name is set, so every field and control exists
	 * before the windowLoad override runs.
	 */
	public SCF0901(Frame owner) {
		super(owner);
		setTitle("SCF0901 - Impressão de Documentos - IDM");
		initComponents();
		super.getTxtNomeRelatorio().setValor("Impressão de Documentos");
	}
	
	/**
	 * Inicialização dos componentes
	 */
	protected void initComponents(){
		// Every component is created first so the layout blocks and listeners below can refer to
		// any of them regardless of order.
		panel2 = new Panel();
		rdoAReceber = new RadioButton();
		rdoRecebidos = new RadioButton();
		rdoAPagar = new RadioButton();
		rdoPagos = new RadioButton();
		rdoARecRecbidos = new RadioButton();
		rdoAPagPagos = new RadioButton();
		panel4 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlControleAa80 = new Panel();
		labelab80codigoIni = new Label();
		nvgAa80I = new TextFieldNavegacao();
		labelab80codigoFin = new Label();
		nvgAa80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02I = new TextFieldNavegacao();
		lblAb02descrI = new Label();
		labelDa02port3 = new Label();
		nvgAb02F = new TextFieldNavegacao();
		lblAb02descrF = new Label();
		btlAb02 = new ButtonList();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		pnlControleAb49 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb49I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb49F = new TextFieldNavegacao();
		btlAb49 = new ButtonList();
		lblAb49descrF = new Label();
		lblAb49descrI = new Label();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlPgto = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtPgtoIni = new TextFieldData();
		txtDtPgtoFim = new TextFieldData();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		label1 = new Label();
		txtDa02nossoNum = new TextFieldInteger();
		panel5 = new Panel();
		rdoNumero = new RadioButton();
		rdoEntidade = new RadioButton();
		pnlPgto2 = new Panel();
		lblDa02DtVctoIni4 = new Label();
		lblDa02DtVctoFim4 = new Label();
		txtDtLctoIni = new TextFieldData();
		txtDtLctoFim = new TextFieldData();
		chkReimprimir = new CheckBox();
		panel10 = new Panel();
		label19 = new Label();
		scrollPane1 = new ScrollPane();
		// Anonymous subclass that changes how the IDM list reacts to enable and clear requests
		// from the framework.
		lstIDMs = new ListComponent(){
			@Override
			public void setHabilitado(final boolean habilitado,final Integer tipo) {
				// A lista fica habilitada apenas nos tipos de habilitação 0 e 5
				final boolean habilitar;
				// The habilitado argument is ignored and only tipo decides; for example tipo 3
				// with habilitado true still disables the list, while tipo 5 enables it.
				if (tipo.intValue()==0 || tipo.intValue()==5) {
					habilitar = true;
				} else {
					habilitar = false;
				}
				// The computed flag replaces the caller's flag before delegating, so the
				// superclass applies the list's own rule.
				super.setHabilitado(habilitar,tipo);
			}
			@Override
			public void limpaComponente() {
			}
		};
		panel11 = new Panel();
		nvgAb36I = new TextFieldNavegacao();
		lblAb36DescrI = new Label();
		btlAb36 = new ButtonList();
		nvgAb36F = new TextFieldNavegacao();
		lblAb36DescrF = new Label();
		label6 = new Label();
		label7 = new Label();

		//======== this ========
		final Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds, so all sizes and positions below
		// are fixed pixels relative to the content pane.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			// Holds the six class radio buttons; they become mutually exclusive only when added to
			// groupClasse after pack.
			panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- rdoAReceber ----
			rdoAReceber.setText("A receber");
			// "A receber" starts selected; windowLoad runs configurarTela so the payment panel
			// matches this initial class.
			rdoAReceber.setSelected(true);
			rdoAReceber.setSelectDefault(true);
			// All six class buttons route to configurarTela. An item event can fire on both
			// deselection and selection, but configurarTela only reads the current selection, so
			// repeated calls give the same panel state.
			rdoAReceber.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAReceberItemStateChanged(e);
				}
			});
			panel2.add(rdoAReceber);
			rdoAReceber.setBounds(8, 13, 72, 18);

			//---- rdoRecebidos ----
			rdoRecebidos.setText("Recebidos");
			rdoRecebidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoRecebidosItemStateChanged(e);
				}
			});
			panel2.add(rdoRecebidos);
			rdoRecebidos.setBounds(8, 33, 72, 18);

			//---- rdoAPagar ----
			rdoAPagar.setText("A Pagar");
			rdoAPagar.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagarItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagar);
			rdoAPagar.setBounds(8, 53, 72, 18);

			//---- rdoPagos ----
			rdoPagos.setText("Pagos");
			rdoPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoPagos);
			rdoPagos.setBounds(8, 73, 72, 18);

			//---- rdoARecRecbidos ----
			rdoARecRecbidos.setText("<html>Receber/<br>Recebidos</html>");
			rdoARecRecbidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoARecRecbidosItemStateChanged(e);
				}
			});
			panel2.add(rdoARecRecbidos);
			rdoARecRecbidos.setBounds(8, 93, 91, 33);

			//---- rdoAPagPagos ----
			rdoAPagPagos.setText("Pagar/Pagos");
			rdoAPagPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagPagos);
			// Width comes from the preferred size so the full label fits; the following
			// preferred-size block measures from these bounds.
			rdoAPagPagos.setBounds(8, 126, rdoAPagPagos.getPreferredSize().width, 18);

			{ // compute preferred size
				// Each panel gets this same block: the preferred size is the farthest right and
				// bottom edge of any child, plus only the right and bottom insets, because child
				// coordinates already include the left and top insets. For panel2 the lowest child
				// ends at 126 + 18 = 144, so the height is 144 plus the border's bottom inset.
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
		// Under the null layout, this setBounds call gives the panel its real size; the preferred
		// size computed above does not change it.
		panel2.setBounds(3, 2, 107, 149);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label4 ----
			label4.setText("Final");
			panel4.add(label4);
			label4.setBounds(5, 49, 22, 14);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(5, 23, 27, 14);

			//---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			txtNumDocIni.setText("0");
			panel4.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(33, 16), txtNumDocIni.getPreferredSize()));

			//---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel4.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(33, 42), txtNumDocFin.getPreferredSize()));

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
		panel4.setBounds(3, 155, 107, 70);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelab80codigoIni ----
			labelab80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelab80codigoIni);
			labelab80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelab80codigoIni.getPreferredSize()));

			//---- nvgAa80I ----
			nvgAa80I.setMaxLength(10);
			// Entity codes accept up to 10 characters; the description label beside it is filled
			// through controleAb80Ini.
			pnlControleAa80.add(nvgAa80I);
			nvgAa80I.setBounds(38, 16, 99, nvgAa80I.getPreferredSize().height);

			//---- labelab80codigoFin ----
			labelab80codigoFin.setText("Final");
			pnlControleAa80.add(labelab80codigoFin);
			labelab80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelab80codigoFin.getPreferredSize()));

			//---- nvgAa80F ----
			nvgAa80F.setMaxLength(10);
			pnlControleAa80.add(nvgAa80F);
			nvgAa80F.setBounds(38, 41, 99, nvgAa80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// The list button sits just right of the description labels, which end at 139 + 265 =
			// 404.
			btlAb80.setBounds(409, 25, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(139, 16, 265, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(139, 41, 265, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(111, 2, 458, 70);

		//======== pnlControleDa02port2 ========
		{
			pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02port2.setLayout(null);

			//---- labelDa02port2 ----
			labelDa02port2.setText("Inicial");
			pnlControleDa02port2.add(labelDa02port2);
			labelDa02port2.setBounds(new Rectangle(new Point(6, 23), labelDa02port2.getPreferredSize()));

			//---- nvgAb02I ----
			nvgAb02I.setMaxLength(4);
			// Bearer codes accept up to four characters in both the initial and final fields.
			pnlControleDa02port2.add(nvgAb02I);
			nvgAb02I.setBounds(37, 17, 58, 20);

			//---- lblAb02descrI ----
			lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrI);
			lblAb02descrI.setBounds(97, 17, 96, 20);

			//---- labelDa02port3 ----
			labelDa02port3.setText("Final");
			pnlControleDa02port2.add(labelDa02port3);
			labelDa02port3.setBounds(6, 48, 27, 14);

			//---- nvgAb02F ----
			nvgAb02F.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02F);
			nvgAb02F.setBounds(37, 42, 58, 20);

			//---- lblAb02descrF ----
			lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrF);
			lblAb02descrF.setBounds(97, 42, 96, 20);
			pnlControleDa02port2.add(btlAb02);
			btlAb02.setBounds(197, 25, 31, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port2.setMinimumSize(preferredSize);
				pnlControleDa02port2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port2);
		pnlControleDa02port2.setBounds(111, 208, 234, 70);

		//======== pnlControleDa02port3 ========
		{
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			labelDa02oper3.setBounds(new Rectangle(new Point(7, 48), labelDa02oper3.getPreferredSize()));

			//---- nvgAb19F ----
			nvgAb19F.setMaxLength(2);
			// Operation codes accept up to two characters; lookups through these fields are
			// limited to group 1 by the overridden getWhereNavegacao.
			pnlControleDa02port3.add(nvgAb19F);
			nvgAb19F.setBounds(38, 42, 49, 20);

			//---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrF);
			lblAb19descrF.setBounds(87, 42, 96, 20);

			//---- labelDa02oper2 ----
			labelDa02oper2.setText("Inicial");
			pnlControleDa02port3.add(labelDa02oper2);
			labelDa02oper2.setBounds(new Rectangle(new Point(7, 25), labelDa02oper2.getPreferredSize()));

			//---- nvgAb19I ----
			nvgAb19I.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19I);
			nvgAb19I.setBounds(38, 16, 49, 20);

			//---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrI);
			lblAb19descrI.setBounds(87, 16, 96, 20);
			pnlControleDa02port3.add(btlAb19);
			btlAb19.setBounds(187, 25, 31, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port3.setMinimumSize(preferredSize);
				pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port3);
		pnlControleDa02port3.setBounds(345, 208, 224, 70);

		//======== pnlControleAb49 ========
		{
			// Launch-code range panel; its two description labels span 313 pixels so the list
			// button at 409 clears them.
			pnlControleAb49.setBorder(new TitledBorder(null, "C\u00f3digos de Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb49.setLayout(null);

			//---- labelAb49codigoIni ----
			labelAb49codigoIni.setText("Inicial");
			pnlControleAb49.add(labelAb49codigoIni);
			labelAb49codigoIni.setBounds(new Rectangle(new Point(8, 23), labelAb49codigoIni.getPreferredSize()));

			//---- nvgAb49I ----
			nvgAb49I.setMaxLength(3);
			pnlControleAb49.add(nvgAb49I);
			nvgAb49I.setBounds(39, 17, 50, nvgAb49I.getPreferredSize().height);

			//---- labelAb49codigoFin ----
			labelAb49codigoFin.setText("Final");
			pnlControleAb49.add(labelAb49codigoFin);
			labelAb49codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb49codigoFin.getPreferredSize()));

			//---- nvgAb49F ----
			nvgAb49F.setMaxLength(3);
			pnlControleAb49.add(nvgAb49F);
			nvgAb49F.setBounds(39, 42, 50, nvgAb49F.getPreferredSize().height);
			pnlControleAb49.add(btlAb49);
			btlAb49.setBounds(409, 25, 40, 31);

			//---- lblAb49descrF ----
			lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrF);
			lblAb49descrF.setBounds(91, 42, 313, 20);

			//---- lblAb49descrI ----
			lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrI);
			lblAb49descrI.setBounds(91, 17, 313, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb49.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb49.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb49.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb49.setMinimumSize(preferredSize);
				pnlControleAb49.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb49);
		pnlControleAb49.setBounds(111, 70, 458, 70);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 17, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(106, 17, 299, 20);
			panel9.add(btlAb15);
			btlAb15.setBounds(410, 25, 40, 31);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 42, 67, 20);

			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(106, 42, 299, 20);

			//---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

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
		panel9.setBounds(111, 140, 458, 70);

		//======== panel8 ========
		{
			// The empty title gives a border with no caption around the three real/forecast
			// options.
			panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			//---- rdoPrevisao ----
			rdoPrevisao.setText("Previs\u00e3o");
			panel8.add(rdoPrevisao);
			rdoPrevisao.setBounds(5, 22, rdoPrevisao.getPreferredSize().width, 16);

			//---- rdoReal ----
			rdoReal.setText("Real");
			panel8.add(rdoReal);
			rdoReal.setBounds(5, 41, rdoReal.getPreferredSize().width, 16);

			//---- rdoRealPrev ----
			rdoRealPrev.setText("Real e Previs\u00e3o");
			// Real e Previsão is the default, which executaImprimir turns into tipoRealPrevisao 2.
			rdoRealPrev.setSelected(true);
			rdoRealPrev.setSelectDefault(true);
			panel8.add(rdoRealPrev);
			rdoRealPrev.setBounds(5, 3, rdoRealPrev.getPreferredSize().width, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(5, 229, 103, 60);

		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(6, 22), lblDa02DtVctoIni2.getPreferredSize()));

			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(6, 48), lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(35, 16, 100, 20);

			//---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(35, 42, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas2.setMinimumSize(preferredSize);
				pnlDatas2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(144, 348, 142, 70);

		//======== pnlPgto ========
		{
			// Payment date panel; configurarTela resets and disables it for the pending classes
			// and enables it for the others.
			pnlPgto.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPgto.setLayout(null);

			//---- lblDa02DtVctoIni3 ----
			lblDa02DtVctoIni3.setText("Inicial");
			pnlPgto.add(lblDa02DtVctoIni3);
			lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(6, 22), lblDa02DtVctoIni3.getPreferredSize()));

			//---- lblDa02DtVctoFim3 ----
			lblDa02DtVctoFim3.setText("Final");
			pnlPgto.add(lblDa02DtVctoFim3);
			lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(6, 48), lblDa02DtVctoFim3.getPreferredSize()));

			//---- txtDtPgtoIni ----
			txtDtPgtoIni.setText("01/01/1900");
			pnlPgto.add(txtDtPgtoIni);
			txtDtPgtoIni.setBounds(35, 16, 100, 20);

			//---- txtDtPgtoFim ----
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.add(txtDtPgtoFim);
			txtDtPgtoFim.setBounds(35, 42, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPgto.getComponentCount(); i++) {
					Rectangle bounds = pnlPgto.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPgto.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPgto.setMinimumSize(preferredSize);
				pnlPgto.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPgto);
		pnlPgto.setBounds(285, 348, 142, 70);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(6, 22), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtVctoIni ----
			txtDtVctoIni.setText("01/01/1900");
			pnlDatas.add(txtDtVctoIni);
			txtDtVctoIni.setBounds(35, 16, 100, txtDtVctoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(6, 48), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtVctoFin ----
			txtDtVctoFin.setText("31/12/2099");
			pnlDatas.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(35, 42, 100, txtDtVctoFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas.setMinimumSize(preferredSize);
				pnlDatas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(3, 348, 142, 70);

		//---- label1 ----
		label1.setText("<html>N\u00famero do primeiro documento (se informado ser\u00e1 gravado no \"Nosso N\u00famero\" do documento)</html>");
		contentPane.add(label1);
		label1.setBounds(5, 439, 468, 21);

		//---- txtDa02nossoNum ----
		txtDa02nossoNum.setMaxValue(999999999999L);
		contentPane.add(txtDa02nossoNum);
		txtDa02nossoNum.setBounds(474, 439, 93, txtDa02nossoNum.getPreferredSize().height);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- rdoNumero ----
			rdoNumero.setText("N\u00famero");
			// Number order is the default; executaImprimir passes rdoNumero.isSelected() to
			// getDadosIDM as the ordering flag.
			rdoNumero.setSelectDefault(true);
			rdoNumero.setSelected(true);
			panel5.add(rdoNumero);
			rdoNumero.setBounds(7, 15, rdoNumero.getPreferredSize().width, 16);

			//---- rdoEntidade ----
			rdoEntidade.setText("Entidade");
			panel5.add(rdoEntidade);
			rdoEntidade.setBounds(7, 32, rdoEntidade.getPreferredSize().width, 16);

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
		panel5.setBounds(3, 293, 107, 53);

		//======== pnlPgto2 ========
		{
			pnlPgto2.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPgto2.setLayout(null);

			//---- lblDa02DtVctoIni4 ----
			lblDa02DtVctoIni4.setText("Inicial");
			pnlPgto2.add(lblDa02DtVctoIni4);
			lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(6, 22), lblDa02DtVctoIni4.getPreferredSize()));

			//---- lblDa02DtVctoFim4 ----
			lblDa02DtVctoFim4.setText("Final");
			pnlPgto2.add(lblDa02DtVctoFim4);
			lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(6, 48), lblDa02DtVctoFim4.getPreferredSize()));

			//---- txtDtLctoIni ----
			txtDtLctoIni.setText("01/01/1900");
			pnlPgto2.add(txtDtLctoIni);
			txtDtLctoIni.setBounds(35, 16, 100, 20);

			//---- txtDtLctoFim ----
			txtDtLctoFim.setText("31/12/2099");
			pnlPgto2.add(txtDtLctoFim);
			txtDtLctoFim.setBounds(35, 42, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPgto2.getComponentCount(); i++) {
					Rectangle bounds = pnlPgto2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPgto2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPgto2.setMinimumSize(preferredSize);
				pnlPgto2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPgto2);
		pnlPgto2.setBounds(427, 348, 142, 70);

		//---- chkReimprimir ----
		chkReimprimir.setText("Reimprimir");
		// Right alignment with the text on the left places the check box next to the right edge of
		// the form.
		chkReimprimir.setHorizontalAlignment(SwingConstants.RIGHT);
		chkReimprimir.setHorizontalTextPosition(SwingConstants.LEFT);
		contentPane.add(chkReimprimir);
		// The check box state is passed as the last argument of findIdsToIdmDocumentos.
		chkReimprimir.setBounds(480, 418, 85, chkReimprimir.getPreferredSize().height);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "IDM's Dispon\u00edveis", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- label19 ----
			panel10.add(label19);
			label19.setBounds(new Rectangle(new Point(7, 46), label19.getPreferredSize()));

			//---- lstIDMs ----
			lstIDMs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			scrollPane1.setViewportView(lstIDMs);
			panel10.add(scrollPane1);
			scrollPane1.setBounds(7, 15, 549, 54);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(3, 462, 564, 75);

		//======== panel11 ========
		{
			panel11.setBorder(new TitledBorder(null, "Unidade de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel11.setLayout(null);

			//---- nvgAb36I ----
			nvgAb36I.setMaxLength(20);
			panel11.add(nvgAb36I);
			nvgAb36I.setBounds(38, 17, 175, 20);

			//---- lblAb36DescrI ----
			lblAb36DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel11.add(lblAb36DescrI);
			lblAb36DescrI.setBounds(215, 17, 190, 20);
			panel11.add(btlAb36);
			btlAb36.setBounds(410, 25, 40, 31);

			//---- nvgAb36F ----
			nvgAb36F.setMaxLength(20);
			panel11.add(nvgAb36F);
			nvgAb36F.setBounds(38, 42, 175, 20);

			//---- lblAb36DescrF ----
			lblAb36DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel11.add(lblAb36DescrF);
			lblAb36DescrF.setBounds(215, 42, 190, 20);

			//---- label6 ----
			label6.setText("Inicial");
			panel11.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Final");
			panel11.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 48), label7.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel11);
		panel11.setBounds(111, 279, 458, 70);

		{ // compute preferred size
			// The content pane gets the same measurement as the panels. The farthest right edge is
			// 569, from panels such as pnlControleAa80 (111 + 458), and the lowest is panel10 at
			// 462 + 75 = 537, so the pane prefers about 569 by 537 plus right and bottom insets.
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
		// pack sizes the dialog from the content pane's preferred size, so it must follow the
		// computation above; the dialog is then positioned relative to the owner frame.
		pack();
		setLocationRelativeTo(getOwner());

		// Without this group the class buttons would not exclude each other, and executaImprimir's
		// receber and situacao checks assume exactly one is selected.
		ButtonGroup groupClasse = new ButtonGroup();
		groupClasse.add(rdoAReceber);
		groupClasse.add(rdoRecebidos);
		groupClasse.add(rdoAPagar);
		groupClasse.add(rdoPagos);
		groupClasse.add(rdoARecRecbidos);
		groupClasse.add(rdoAPagPagos);
		
		// Real, forecast and combined are exclusive; executaImprimir maps the selected one to 0, 1
		// or 2.
		final ButtonGroup groupPeriodo = new ButtonGroup();
		groupPeriodo.add(rdoPrevisao);
		groupPeriodo.add(rdoReal);
		groupPeriodo.add(rdoRealPrev);
		
		final ButtonGroup groupOrdem = new ButtonGroup();
		groupOrdem.add(rdoNumero);
		groupOrdem.add(rdoEntidade);
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab79Dao = RootDAO.factory.getAb79DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		
		// Stores the numeric values as well as the text set during layout, so the range reads 0 to
		// 999999999 without user input.
		txtNumDocIni.setValor(0);
		txtNumDocFin.setValor(999999999);
		
		// Field names map the code field and description label to Ab49 properties; the Fin control
		// mirrors the Ini control for the upper end of the range.
		controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
		controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");

		controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
		controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");

		// Each column entry is "property;header", and the list button drives both range ends
		// through the two controls passed last.
		btlAb49.configurarButtonList(this, "Códigos de Lançamentos", new String[]{"ab49codigo;Código","ab49descr;Descrição"}, controleAb49Ini, controleAb49Fin);

		controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
		controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");
		
		controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
		controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");
		
		btlAb02.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código","ab02nome;Nome"}, controleAb02Ini, controleAb02Fin);
		
		// Both operation controls override the lookup filter with ab19grupo = 1 plus the standard
		// where clause for this client server, so only that group can be chosen at either end; the
		// posicao argument is not used.
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer posicao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF0901.this.getIdClientServer()));
			}
		};
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
		
		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer posicao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF0901.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
		
		btlAb19.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código","ab19descr;Descrição"}, controleAb19Ini, controleAb19Fin);
		
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
		
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAa80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAa80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		
		// Entity lookups show the code and the abbreviated name column aa80na, which also fills
		// the description labels.
		btlAb80.configurarButtonList(this, "Entidades",new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);
		
		controleAb36Ini = new ControleDeNavegacao(Ab36.class);
		controleAb36Ini.adicionaComponente(nvgAb36I, "ab36codigo");
		controleAb36Ini.adicionaComponente(lblAb36DescrI, "ab36descr");
		
		controleAb36Fin = new ControleDeNavegacao(Ab36.class);
		controleAb36Fin.adicionaComponente(nvgAb36F, "ab36codigo");
		controleAb36Fin.adicionaComponente(lblAb36DescrF, "ab36descr");
		
		btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[]{"ab36codigo;Código","ab36descr;Descrição"}, controleAb36Ini, controleAb36Fin);
		
		// Routes every print event to posImprimir, which stamps numbers only when the event
		// reports the job as printed.
		super.addReportPrintListener(new ReportPrintListener() {
			@Override
			public void printExecute(PrintEvent event) {
				posImprimir(event);
			}
		});
		
		//Atualiza o componente que terá o foco inicial ao exibir a tela
		super.setComponenteFocoInicial(nvgAa80I);

		//Atualiza a ordem de foco dos componentes
		super.setFocusOrder(rdoAReceber, rdoRecebidos, rdoAPagar, rdoPagos, rdoARecRecbidos, rdoAPagPagos, 
				nvgAa80I, nvgAa80F, nvgAb49I, nvgAb49F, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, 
				nvgAb02I, nvgAb02F, nvgAb19I, nvgAb19F, rdoRealPrev, rdoPrevisao, rdoReal, rdoNumero, 
				rdoEntidade, nvgAb36I, nvgAb36F, txtDtVctoIni, txtDtVctoFin,
				txtDtEmisIni, txtDtEmisFim, txtDtPgtoIni, txtDtPgtoFim, txtDtLctoIni, txtDtLctoFim, 
				txtDa02nossoNum, lstIDMs);
		
	}
	
	@Override
	protected void windowLoad() {
		// Every one of the six pairs gets the same inicialFinal call before the IDM list is
		// loaded.
		ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
		ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb36Ini, controleAb36Fin);
		// Applies only to the initial business unit control and runs after its inicialFinal call,
		// so whatever that call set for the Ab36 initial control is replaced with null.
		controleAb36Ini.setObjetoIdTextFieldNavegacao(null);
		
		//Localiza os IDMs padrão de pagamento e de recebimento
		idmPagamento = ab01Dao.findOneStringByCcp("PAGIDM", "SCF");
		// Both IDM defaults are read by parameter key under module "SCF" and kept in fields, and
		// this class only exposes them through getters.
		idmRecebimento = ab01Dao.findOneStringByCcp("RECIDM", "SCF");
		
		// Clearing first keeps a repeated windowLoad from duplicating entries in the list.
		lstIDMs.removeAll();
		
		// Only Ab79 rows linked to this task are considered; a null or empty result leaves the
		// list empty.
		final List<?> list = ab79Dao.findAb79ByTarefa("SCF0901");
		if (list!=null && list.size()>0) {
			for(final Ab79 ab : (List<Ab79>)list) {
				// An entry is listed only when its template path is set and the file exists on
				// this machine; the text is "code - name", for example codigo 7 and nome "Boleto"
				// give "7 - Boleto", and the id is the Ab79 id.
				if (ab.getAb79idm() != null && new File(ab.getAb79idm()).exists()) {
					lstIDMs.addItem(ab.getAb79codigo()+ " - " + ab.getAb79nome(), ab.getAb79id());
				}
			}
		}
		
		// The first entry is selected by default; with no entries nothing is selected.
		if (lstIDMs.getModel().getSize()>0) {
			lstIDMs.setSelectedIndex(0);
		}
		
		// Runs last so the payment panel matches the default class "A receber", meaning it starts
		// reset and disabled.
		configurarTela();
	}
	
	@Override
	protected boolean preImprimir() {
		// The record is fetched again from the selected id; a missing record or a null template
		// path cancels the print with a warning.
		final Ab79 ab = ab79Dao.findAb79ById((Long)lstIDMs.getSelectedId());
		if (ab==null || ab.getAb79idm()==null) {
			Mensagem.exibirMensagem("Necessário informar o arquivo Jasper para impressão de documentos.", TipoMensagem.WARNING);
			return false;
		}

		// The file's existence is checked only in windowLoad, not again at this point.
		return true;
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		
		// The query and data building run inside MultitecSwingThread, started by iniciaExecucao,
		// and its result is stored in the inherited print field.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				final SCF0901BO scf0901BO = ProcessoMultitec.factory.getSCF0901BO();
				// The business object receives this thread's control object, tying it to the same
				// execution that can end with ThreadCanceladaException.
				scf0901BO.setControleThread(getControleThread());
				
				// Real maps to 0, Previsão to 1, and any other choice, meaning Real e Previsão, to
				// 2.
				final int tipoRealPrevisao = (rdoReal.isSelected()? 0 : rdoPrevisao.isSelected()? 1 : 2);
				// True for the three receiving classes and false for the three paying ones.
				final boolean receber = rdoAReceber.isSelected() || rdoRecebidos.isSelected() || rdoARecRecbidos.isSelected();
				
				// Pending classes (A receber, A Pagar) give 0, settled classes (Recebidos, Pagos)
				// give 1, and the two combined classes keep 2; for example Pagar/Pagos gives
				// receber false and situacao 2.
				int situacao = 2;
				if (rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
					situacao=0;
				} else if (rdoRecebidos.isSelected() || rdoPagos.isSelected()) {
					situacao=1;
				}

				// The result is kept in the field because posImprimir later stamps exactly these
				// ids; each ButtonList supplies its range as a where fragment, followed by the
				// number, real/forecast and date limits.
				idsDocumentosImpressos = da02Dao.findIdsToIdmDocumentos(
					receber, 
					situacao,
					btlAb80.getWhereInicialFinal(), 
					btlAb49.getWhereInicialFinal(), 
					btlAb15.getWhereInicialFinal(),
					btlAb02.getWhereInicialFinal(),
					btlAb19.getWhereInicialFinal(),
					btlAb36.getWhereInicialFinal(),
					txtNumDocIni.getValorInteger(),
					txtNumDocFin.getValorInteger(),
					tipoRealPrevisao,
					txtDtVctoIni.getValorDate(),
					txtDtVctoFin.getValorDate(),
					txtDtEmisIni.getValorDate(),
					txtDtEmisFim.getValorDate(),
					txtDtPgtoIni.getValorDate(),
					txtDtPgtoFim.getValorDate(),
					txtDtLctoIni.getValorDate(),
					txtDtLctoFim.getValorDate(),
					chkReimprimir.isSelected()
				);
				
				// The same lookup as in preImprimir; getAb79idm gives the template path passed to
				// getDadosIDM.
				final Ab79 ab = ab79Dao.findAb79ById((Long)lstIDMs.getSelectedId());
				
				//Obtém os dados conforme a IDM e os IDs dos documentos selecionados
				print = scf0901BO.getDadosIDM(ab.getAb79idm(), idsDocumentosImpressos,rdoNumero.isSelected());
				// Returning true marks the thread's work as finished after print has been filled.
				return true;
			}
		}.iniciaExecucao();
		
	}

	/**
	 * Após a execução da impressão dos dados os documentos terão os seus números alterados
	 * 
	 * @param event
	 */
	protected void posImprimir(final PrintEvent event) {
		// Any failure while stamping is shown by TelaErro and skips dispose, so the window stays
		// open with its filters intact.
		try {
			// Nothing happens unless the event reports a completed print. The stored ids then
			// receive the number from txtDa02nossoNum when it is positive, or null otherwise; for
			// example 0 sends null and 1500 sends 1500, and the window closes afterward.
			if (event.isPrinted()) {
				//Altera os documentos impressos com o número selecionado
				RootDAO.factory.getDa02DAO().alteraNumeroDocumentos(idsDocumentosImpressos, txtDa02nossoNum.getValorInteger().intValue()>0 ? txtDa02nossoNum.getValorInteger() : null);
				
				//Fecha a tela
				dispose();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao alterar os valores nos documentos impressos via IDM");
		}
	}

	/**
	 * Each class handler ignores the event and only reapplies configurarTela.
	 */
	private void rdoAReceberItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	private void rdoRecebidosItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	private void rdoAPagarItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	private void rdoPagosItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	private void rdoARecRecbidosItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	private void rdoAPagPagosItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	/**
	 * Reset happens only for the pending classes: the payment range returns to 01/01/1900 to
	 * 31/12/2099 and the panel is disabled. For example, narrowing the payment dates under
	 * Recebidos and then choosing A receber restores the defaults. Every other class enables the
	 * panel and keeps the dates as entered.
	 */
	private void configurarTela() {
		if (rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
			txtDtPgtoIni.setText("01/01/1900");
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.setHabilitado(false);
		} else {
			pnlPgto.setHabilitado(true);
		}
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	/**
	 * Its state decides the reprint flag sent to findIdsToIdmDocumentos.
	 */
	public CheckBox getChkReimprimir() {
		return chkReimprimir;
	}

	public ButtonList getBtlAb02() {
		return btlAb02;
	}

	/**
	 * The launch date panel holds the last date range passed to the document query.
	 */
	public Panel getPnlPgto2() {
		return pnlPgto2;
	}

	public RadioButton getRdoARecRecbidos() {
		return rdoARecRecbidos;
	}

	public RadioButton getRdoAPagPagos() {
		return rdoAPagPagos;
	}

	/**
	 * The same DAO that loads the IDM list and reads the selected template.
	 */
	public Ab79DAO getAb79Dao() {
		return ab79Dao;
	}

	public Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public TextFieldData getTxtDtLctoIni() {
		return txtDtLctoIni;
	}

	public TextFieldData getTxtDtLctoFim() {
		return txtDtLctoFim;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoNumero() {
		return rdoNumero;
	}

	public RadioButton getRdoEntidade() {
		return rdoEntidade;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public Label getLabel1() {
		return label1;
	}

	/**
	 * Value read by posImprimir; only positive values are written to the documents.
	 */
	public TextFieldInteger getTxtDa02nossoNum() {
		return txtDa02nossoNum;
	}

	/**
	 * Same object as getControleAa80Ini; both getters return controleAb80Ini.
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Null until windowLoad has read the parameter.
	 */
	public String getIdmRecebimento() {
		return idmRecebimento;
	}

	public String getIdmPagamento() {
		return idmPagamento;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public ButtonList getBtlAb49() {
		return btlAb49;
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

	/**
	 * Alias of getControleAb80Fin, returning the same control.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb02Fin() {
		return controleAb02Fin;
	}

	public ControleDeNavegacao getControleAb02Ini() {
		return controleAb02Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public ControleDeNavegacao getControleAb49Fin() {
		return controleAb49Fin;
	}

	public ControleDeNavegacao getControleAb49Ini() {
		return controleAb49Ini;
	}

	/**
	 * Null before the first executaImprimir run; afterward it holds the ids from the latest run
	 * until the next one replaces them.
	 */
	public List<Long> getIdsDocumentosImpressos() {
		return idsDocumentosImpressos;
	}

	public Label getLabelab80codigoFin() {
		return labelab80codigoFin;
	}

	public Label getLabelab80codigoIni() {
		return labelab80codigoIni;
	}

	public Label getLabelAb49codigoFin() {
		return labelAb49codigoFin;
	}

	public Label getLabelAb49codigoIni() {
		return labelAb49codigoIni;
	}

	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAb02descrF() {
		return lblAb02descrF;
	}

	public Label getLblAb02descrI() {
		return lblAb02descrI;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public Label getLblAb49descrF() {
		return lblAb49descrF;
	}

	public Label getLblAb49descrI() {
		return lblAb49descrI;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public TextFieldNavegacao getNvgAa80F() {
		return nvgAa80F;
	}

	public TextFieldNavegacao getNvgAa80I() {
		return nvgAa80I;
	}

	public TextFieldNavegacao getNvgAb02F() {
		return nvgAb02F;
	}

	public TextFieldNavegacao getNvgAb02I() {
		return nvgAb02I;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	public TextFieldNavegacao getNvgAb49F() {
		return nvgAb49F;
	}

	public TextFieldNavegacao getNvgAb49I() {
		return nvgAb49I;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlControleAb49() {
		return pnlControleAb49;
	}

	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}

	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	/**
	 * Its enabled state is managed by configurarTela according to the selected class.
	 */
	public Panel getPnlPgto() {
		return pnlPgto;
	}

	public RadioButton getRdoAPagar() {
		return rdoAPagar;
	}

	public RadioButton getRdoAReceber() {
		return rdoAReceber;
	}

	public RadioButton getRdoPagos() {
		return rdoPagos;
	}

	public RadioButton getRdoPrevisao() {
		return rdoPrevisao;
	}

	public RadioButton getRdoReal() {
		return rdoReal;
	}

	/**
	 * Default option; when selected, executaImprimir sends tipoRealPrevisao 2.
	 */
	public RadioButton getRdoRealPrev() {
		return rdoRealPrev;
	}

	public RadioButton getRdoRecebidos() {
		return rdoRecebidos;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtPgtoFim() {
		return txtDtPgtoFim;
	}

	public TextFieldData getTxtDtPgtoIni() {
		return txtDtPgtoIni;
	}

	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}

	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel19() {
		return label19;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Items carry Ab79 ids; the overridden setHabilitado and empty limpaComponente apply to
	 * whoever enables or clears it through this getter.
	 */
	public ListComponent getLstIDMs() {
		return lstIDMs;
	}

	/**
	 * posImprimir does not use this field; it gets its DAO from RootDAO.factory directly.
	 */
	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public TextFieldNavegacao getNvgAb36I() {
		return nvgAb36I;
	}

	public Label getLblAb36DescrI() {
		return lblAb36DescrI;
	}

	/**
	 * Supplies the business unit range to the document query through getWhereInicialFinal.
	 */
	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public TextFieldNavegacao getNvgAb36F() {
		return nvgAb36F;
	}

	public Label getLblAb36DescrF() {
		return lblAb36DescrF;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	/**
	 * Its bound object id is set to null in windowLoad after inicialFinal, unlike the other
	 * controls.
	 */
	public ControleDeNavegacao getControleAb36Ini() {
		return controleAb36Ini;
	}

	public ControleDeNavegacao getControleAb36Fin() {
		return controleAb36Fin;
	}
}
