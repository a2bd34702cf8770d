/*
 * Builds and runs an orçamento listing report. The user picks a date period, a start-to-end range
 * of cost centres (Ab20) and a range of financial natures (Ab40). initComponents lays out the
 * dialog with absolute positions and binds each code field and name label to an Ab20 or Ab40
 * navigation control. windowLoad reads the TIPOORCAMENTO setting into tipoOrcamento, and
 * configuraTela then enables or clears the two range panels. executaImprimir uses the same value
 * to choose report titles and one of three business-object queries, which run on a background
 * thread. ab01Dao and the controls must already exist, so windowLoad depends on initComponents
 * having run.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sco.SCO0101L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

public class SCO0101L1 extends TelaRelatorio {

	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20codigoIni;
	private Label lblAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20codigoFin;
	private Label lblAb20nomeFin;
	private ButtonList btlAb20;
	private Panel pnlControleAb40;
	private Label labelAb40codigoIni;
	private TextFieldNavegacao nvgAb40codigoIni;
	private Label lblAb40nomeIni;
	private Label labelAb40codigoFin;
	private TextFieldNavegacao nvgAb40codigoFin;
	private Label lblAb40nomeFin;
	private ButtonList btlAb40;
	private Panel pnlPeriodo;
	private Label lblPeriodoIni;
	private Label lblPeriodoFin;
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;

	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;
	private Ab01DAO ab01Dao;
	/**
	 * Report mode read in windowLoad, or 0 when the setting is absent. configuraTela enables Ab40
	 * for any value above 0 and Ab20 for any value below 2. executaImprimir treats 0 and 1 as
	 * their own cases and sends every other value to the natures query. For example, 3 disables
	 * Ab20, enables Ab40 and runs getDadosByNatureza.
	 */
	private int tipoOrcamento;
	
	public SCO0101L1(Dialog dialog) {
		super(dialog);
		setTitle("SCO0101L1 - Listar Orçamento");
		initComponents();
		
		// The report name set here is read back in executaImprimir as the TITULO_RELATORIO
		// parameter.
		super.getTxtNomeRelatorio().setValor("Orçamentos");		
	}
	
	@SuppressWarnings("serial")
	protected void initComponents() {
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20codigoIni = new TextFieldNavegacao();
		lblAb20nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20codigoFin = new TextFieldNavegacao();
		lblAb20nomeFin = new Label();
		btlAb20 = new ButtonList();
		pnlControleAb40 = new Panel();
		labelAb40codigoIni = new Label();
		nvgAb40codigoIni = new TextFieldNavegacao();
		lblAb40nomeIni = new Label();
		labelAb40codigoFin = new Label();
		nvgAb40codigoFin = new TextFieldNavegacao();
		lblAb40nomeFin = new Label();
		btlAb40 = new ButtonList();
		pnlPeriodo = new Panel();
		lblPeriodoIni = new Label();
		lblPeriodoFin = new Label();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child below is placed only by its setBounds call. No layout
		// manager computes preferred sizes, so each panel works out its own in the blocks that
		// follow.
		contentPane.setLayout(null);

		//======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb20.setLayout(null);

			//---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni);
			labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb20codigoIni.getPreferredSize()));
			nvgAb20codigoIni.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoIni);
			nvgAb20codigoIni.setBounds(41, 16, 78, nvgAb20codigoIni.getPreferredSize().height);

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 16, 267, 20);

			//---- labelAb20codigoFin ----
			labelAb20codigoFin.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin);
			labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb20codigoFin.getPreferredSize()));
			nvgAb20codigoFin.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoFin);
			nvgAb20codigoFin.setBounds(41, 41, 78, nvgAb20codigoFin.getPreferredSize().height);
			
			//---- lblAb20nomeFin ----
			lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeFin);
			lblAb20nomeFin.setBounds(122, 41, 267, 20);
			
			//---- btlAb20 ----
			pnlControleAb20.add(btlAb20);
			btlAb20.setBounds(393, 23, 40, 31);
			{
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets. Child coordinates already include the left and top
				// insets. Here btlAb20 ends at 393+40=433, so the width is 433 plus insets.right.
				// The height is at least 61, from lblAb20nomeFin at 41+20.
				Dimension dimension = new Dimension();
				for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
					dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
					dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
				}
				Insets insets = pnlControleAb20.getInsets();
				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlControleAb20.setMinimumSize(dimension);
				pnlControleAb20.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlControleAb20);
		// Stacks under the period panel, which spans y 0 to 66. The Ab40 panel then starts at
		// 65+68=133.
		pnlControleAb20.setBounds(3, 65, 440, 68);

		//======== pnlControleAb40 ========
		{
			pnlControleAb40.setBorder(new TitledBorder(null, "Naturezas Financeiras", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD,	11)));
			pnlControleAb40.setLayout(null);

			//---- labelAb40codigoIni ----
			labelAb40codigoIni.setText("Inicial");
			pnlControleAb40.add(labelAb40codigoIni);
			labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb40codigoIni.getPreferredSize()));
			nvgAb40codigoIni.setMaxLength(9);
			pnlControleAb40.add(nvgAb40codigoIni);
			nvgAb40codigoIni.setBounds(40, 17, 92, nvgAb40codigoIni.getPreferredSize().height);

			//---- lblAb40nomeIni ----
			lblAb40nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeIni);
			lblAb40nomeIni.setBounds(135, 17, 253, 20);

			//---- labelAb40codigoFin ----
			labelAb40codigoFin.setText("Final");
			pnlControleAb40.add(labelAb40codigoFin);
			labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 45), labelAb40codigoFin.getPreferredSize()));
			nvgAb40codigoFin.setMaxLength(9);
			pnlControleAb40.add(nvgAb40codigoFin);
			nvgAb40codigoFin.setBounds(40, 42, 92, nvgAb40codigoFin.getPreferredSize().height);

			//---- lblAb40nomeFin ----
			lblAb40nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeFin);
			lblAb40nomeFin.setBounds(135, 42, 253, 20);

			//---- btlAb40 ----
			pnlControleAb40.add(btlAb40);
			btlAb40.setBounds(392, 27, 40, 31);
			{
				Dimension dimension = new Dimension();
				for (int i = 0; i < pnlControleAb40.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
					dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
					dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
				}
				Insets insets = pnlControleAb40.getInsets();
				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlControleAb40.setMinimumSize(dimension);
				pnlControleAb40.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlControleAb40);
		pnlControleAb40.setBounds(3, 133, 440, 68);

		//======== pnlPeriodo ========
		{
			pnlPeriodo.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPeriodo.setLayout(null);

			//---- lblPeriodoIni ----
			lblPeriodoIni.setText("Inicial");
			pnlPeriodo.add(lblPeriodoIni);
			lblPeriodoIni.setBounds(new Rectangle(new Point(7, 22), lblPeriodoIni.getPreferredSize()));

			//---- lblPeriodoFin ----
			lblPeriodoFin.setText("Final");
			pnlPeriodo.add(lblPeriodoFin);
			lblPeriodoFin.setBounds(new Rectangle(new Point(7, 45), lblPeriodoFin.getPreferredSize()));

			//---- txtPeriodoI ----
			txtPeriodoI.setText("01/01/1900");
			pnlPeriodo.add(txtPeriodoI);
			txtPeriodoI.setBounds(38, 16, 100, txtPeriodoI.getPreferredSize().height);

			//---- txtPeriodoF ----
			txtPeriodoF.setText("31/12/2099");
			pnlPeriodo.add(txtPeriodoF);
			txtPeriodoF.setBounds(38, 39, 100, txtPeriodoF.getPreferredSize().height);

			{
				Dimension dimension = new Dimension();
				for (int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
					Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
					dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
					dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
				}
				Insets insets = pnlPeriodo.getInsets();
				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlPeriodo.setMinimumSize(dimension);
				pnlPeriodo.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlPeriodo);
		pnlPeriodo.setBounds(3, 0, 147, 66);

		{
			// The same edge-and-insets sum runs for the content pane so that pack() fits all three
			// panels. The widest panel gives 3+440=443, and the Ab40 panel gives a bottom edge of
			// 133+68=201.
			Dimension dimension = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
				dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
			}
			Insets insets = contentPane.getInsets();
			dimension.width += insets.right;
			dimension.height += insets.bottom;
			contentPane.setMinimumSize(dimension);
			contentPane.setPreferredSize(dimension);
		}

		pack();
		// Centring runs after pack() so it uses the final dialog size.
		setLocationRelativeTo(getOwner());
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// The start and end of each range get separate controls. Each control ties a code field
		// and a name label to the named Ab20 properties, so the two ends can point at different
		// records.
		controleAb20Ini=new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20Fin=new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
		
		// Each column spec has the form "property;header". The list button receives both the start
		// and end controls for the cost-centre range.
		btlAb20.configurarButtonList(this, "Centros de Custo",new String[] { "ab20codigo;Código (xx xx xxx)","ab20nome;Nome" },controleAb20Ini, controleAb20Fin);
		
		
		controleAb40Ini=new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40codigoIni, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeIni, "ab40nome");
		controleAb40Fin=new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40codigoFin, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeFin, "ab40nome");
		
		btlAb40.configurarButtonList(this, "Naturezas Financeiras",new String[] { "ab40codigo;Código (xx xx xx xxx)","ab40nome;Nome" },controleAb40Ini, controleAb40Fin);
		
		txtPeriodoI.setExibeDefault(true);
		txtPeriodoF.setExibeDefault(true);
		
		super.setComponenteFocoInicial(txtPeriodoI);
		// The focus order follows the visual top-to-bottom order: period, then cost centres, then
		// natures.
		super.setFocusOrder(txtPeriodoI, txtPeriodoF, nvgAb20codigoIni, nvgAb20codigoFin,nvgAb40codigoIni, nvgAb40codigoFin);
		
	}
	
	@Override
	protected void windowLoad() {
		// A missing TIPOORCAMENTO value in the SCO settings falls back to mode 0.
		Decimal tipo=ab01Dao.findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
		tipoOrcamento=tipo==null?0:tipo.intValue();
		// The Ab20 pair is always given inicialFinal here. The Ab40 pair only gets it inside
		// configuraTela, when the mode is above 0.
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		
		configuraTela();
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO", "Período: "+txtPeriodoI.getText()+" a "+txtPeriodoF.getText());
		// Mode 2 groups the report by nature and leaves the detail title empty. Every other mode
		// groups by cost centre with a NATUREZAS detail title.
		super.addParametro("TITULO_GRUPO", tipoOrcamento==2?"NATUREZA":"CENTRO DE CUSTO");
		super.addParametro("TITULO_DETALHE", tipoOrcamento==2?"":"NATUREZAS");
		
		
		
		// The parameters are added before the thread starts, so the query receives the complete
		// parameter map. The query result is stored in print from inside the thread.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCO0101L1BO bo = ProcessoMultitec.factory.getSCO0101L1BO();
				// The thread's control object is handed to the business object before any query
				// method is called.
				bo.setControleThread(getControleThread());

				// Mode 0 filters by period and the cost-centre range only. Mode 1 adds the nature
				// range. The else branch also receives the cost-centre range, even though
				// configuraTela disabled that panel and cleared its start control in mode 2.
				if (tipoOrcamento==0){
					print = bo.getDadosByCCusto(txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(), btlAb20.getWhereInicialFinal(), parametros);
				}else if (tipoOrcamento==1){
					print = bo.getDadosByCCAndNatureza(txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(), btlAb20.getWhereInicialFinal(), btlAb40.getWhereInicialFinal(), parametros);
				}else{
					print = bo.getDadosByNatureza(txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(), btlAb20.getWhereInicialFinal(), btlAb40.getWhereInicialFinal(), parametros);
				}
				
				return true;
			}
		}.iniciaExecucao();

		
	}
	
	private void configuraTela(){
		// Mode 0 enables only the cost centres, mode 1 enables both panels, and mode 2 enables
		// only the natures.
		pnlControleAb40.setHabilitado(tipoOrcamento>0);
		pnlControleAb20.setHabilitado(tipoOrcamento<2);
		
		if (tipoOrcamento>0){
			ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);	
		}else{
			// When natures are unused, both Ab40 controls are reset with null, so no nature is
			// preselected.
			controleAb40Ini.setObjetoIdTextFieldNavegacao(null);
			controleAb40Fin.setObjetoIdTextFieldNavegacao(null);
		}
		
		if (tipoOrcamento==2){
			// In mode 2, only the start cost-centre control is reset. The end control keeps the
			// value set by inicialFinal in windowLoad.
			controleAb20Ini.setObjetoIdTextFieldNavegacao(null);
		}
	}

	
//Getters
	
	public ButtonList getBtlAb20() {
		return btlAb20;
	}
	
	/**
	 * These getters return the widgets and navigation controls created in initComponents. They are
	 * null until that method has run.
	 */
	public ButtonList getBtlAb40() {
		return btlAb40;
	}
	
	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public Label getLabelAb40codigoFin() {
		return labelAb40codigoFin;
	}
	
	public Label getLabelAb40codigoIni() {
		return labelAb40codigoIni;
	}
	
	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}
	
	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}
	
	public Label getLblAb40nomeFin() {
		return lblAb40nomeFin;
	}
	
	public Label getLblAb40nomeIni() {
		return lblAb40nomeIni;
	}
	
	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}
	
	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}
	
	public TextFieldNavegacao getNvgAb40codigoFin() {
		return nvgAb40codigoFin;
	}
	
	public TextFieldNavegacao getNvgAb40codigoIni() {
		return nvgAb40codigoIni;
	}
	
	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}
	
	public Panel getPnlControleAb40() {
		return pnlControleAb40;
	}
	
	public ControleDeNavegacao getControleAb20Fin() {
		return controleAb20Fin;
	}

	public ControleDeNavegacao getControleAb20Ini() {
		return controleAb20Ini;
	}
	
	public ControleDeNavegacao getControleAb40Fin() {
		return controleAb40Fin;
	}
	
	public ControleDeNavegacao getControleAb40Ini() {
		return controleAb40Ini;
	}
	
	/**
	 * getLabel2, getLabel3 and getPanel3 return the period widgets under names that differ from
	 * their fields.
	 */
	public Label getLabel2() {
		return lblPeriodoIni;
	}

	public Label getLabel3() {
		return lblPeriodoFin;
	}
	
	public Panel getPanel3() {
		return pnlPeriodo;
	}
	
	public TextFieldData getTxtPeriodoF() {
		return txtPeriodoF;
	}
	
	/**
	 * getTxtPeriodoI and getTxtPeriodoF return the fields whose dates executaImprimir passes to
	 * every query.
	 */
	public TextFieldData getTxtPeriodoI() {
		return txtPeriodoI;
	}
}
