/*
 * Maintains, for one Ab80 entity, its Ca60 rows in an upper Assuntos grid and, for the Ca60 last
 * loaded or clicked, its Ca601 rows in a lower Contatos grid. Navigation controls turn typed codes
 * into entities and fill the related fields and grid columns, and an Instancia column in each grid
 * carries the entity object behind each row. The class overrides hooks of the base screen:
 * exibirObjeto loads a record, operarTela enables fields by operation code, validarRegistro checks
 * the Assuntos rows, and executaSalvar deletes the Ca60 ids queued in idsDeletar before saving
 * each Assuntos row. Contatos edits reach a Ca60 only when Fixar copies the grid into it, because
 * the save reads nothing from that grid. The radio buttons pick the filter value passed to
 * findAssuntosByEntidade and reload both grids on a background task.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sac.Ca60DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab80;
import sam.vo.sac.Ca50;
import sam.vo.sac.Ca51;
import sam.vo.sac.Ca60;
import sam.vo.sac.Ca601;

/**
 * The widgets and navigation controls below are created once, in initComponents, and then shared
 * by every load, save and event method, so none of those may run before initComponents has
 * finished.
 */
public class SAC5010 extends TelaCadastro {

	private Panel                 panel1;
	private TextFieldNavegacao    nvgAb80Ent;
	private TextFieldNavegacao    nvgAa80na;
	private TextFieldNavegacao    nvgAa80ni;
	private Label                 lblCa10ddd1;
	private Label                 lblCa10email;
	private Label                 labelCa10municipio;
	private TextFieldNavegacao    nvgAa80municipio;
	private Label                 lblUF;
	private TextFieldString       txtAa80ddd;
	private TextFieldString       txtAa80fone;
	private TextFieldString       txtAa80email;
	private Label                 labelAa80municipio2;
	private TextFieldNavegacao    nvgAa80regiao;
	private Panel                 panel13;
	private ScrollPane            scrollPane1;
	private Spread                sprCa60Assuntos;
	private RadioButton           rdoEmAberto;
	private RadioButton           rdoEncerrados;
	private RadioButton           rdoAmbos;
	private Panel                 panel17;
	private ScrollPane            scrollPane4;
	private Spread                sprCa601s;
	private Button                btnFixar;
	/**
	 * Ids of Ca60 rows removed from the Assuntos grid, waiting for executaSalvar to delete them.
	 * Null means nothing is pending. exibirObjeto and executaSalvar reset it to null, operarTela
	 * starts an empty set in operation "a", and deleteRow creates it when it is still null.
	 * Because it is a set, an id that is queued twice is deleted only once.
	 */
	private Set<Long>			  idsDeletar;

	/**
	 * One control per entity lookup. The code sets each control by id and reads the chosen entity
	 * back with getObjeto or, for grid columns, with getObjetoInSpread(row).
	 */
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAa80Municipio;
	private ControleDeNavegacao controleAa64Regiao;
	private ControleDeNavegacao controleCa60Assuntos;
	private ControleDeNavegacao controleCa601Assuntos;
	private ControleDeNavegacao controleAa30Usuario;
	private ControleDeNavegacao controleCa601resp;

	/**
	 * Fetched from the DAO factory in initComponents and used afterwards by the load, save, delete
	 * and lookup methods.
	 */
	private Ca60DAO             ca60Dao;

	/**
	 * Record handed in by the Dialog constructor and displayed by windowLoad; it stays null with
	 * the Frame constructor. Several methods declare a local named ca60 that hides this field, so
	 * inside those methods ca60 means the row's own instance.
	 */
	private Ca60 ca60 = null;

	/**
	 * Both column arrays name fields from Ca60, Ca50, Ab80 and Aa80. The join clause therefore
	 * links Ab80 through ca60ent, Aa80 through ab80ent and Ca50 through ca60assunto.
	 */
	public SAC5010(Frame parent) {
		super(parent, new Ca60(), 
				new String[]{ 
					"ca60data;Data de Início", "ca60enc;Data de Encerramento", "ca50codigo;Código",
					"ca50descr;Descrição", "ab80codigo;Entidade", "aa80na;Nome", "aa80ni;Inscrição"
				}, 
				new String[]{
					"ca60data;Data de Início;C", "ca60enc;Data de Encerramento;N", "ca50codigo;Código;N",
					"ca50descr;Descrição;N", "ab80codigo;Entidade;N", "aa80na;Nome;N", "aa80ni;Inscrição;N"
				},
				"INNER JOIN Ab80 ON ab80id = ca60ent INNER JOIN Aa80 ON aa80id = ab80ent INNER JOIN Ca50 ON ca50id = ca60assunto");

		this.setTitle("SAC5010 - Acompanhamentos");

		this.initComponents();
	}

	/**
	 * Same setup as the Frame constructor, plus a record to open. The record is stored only after
	 * initComponents, and it is displayed later by windowLoad, not by this constructor.
	 */
	public SAC5010(Dialog parent, Ca60 ca60) { 
		super(parent, new Ca60(), 
				new String[]{
					"ca60data;Data de Início", "ca60enc;Data de Encerramento", "ca50codigo;Código",
					"ca50descr;Descrição", "ab80codigo;Entidade", "aa80na;Nome", "aa80ni;Inscrição"
				}, 
				new String[]{
					"ca60data;Data de Início;C", "ca60enc;Data de Encerramento;N", "ca50codigo;Código;N",
					"ca50descr;Descrição;N", "ab80codigo;Entidade;N", "aa80na;Nome;N", "aa80ni;Inscrição;N"
				},
				"INNER JOIN Ab80 ON ab80id = ca60ent INNER JOIN Aa80 ON aa80id = ab80ent INNER JOIN Ca50 ON ca50id = ca60assunto");

		this.setTitle("SAC5010 - Acompanhamentos");

		this.initComponents();

		this.ca60 = ca60;
	}

	/**
	 * Builds the three bordered panels with absolute positions, then wires the navigation controls
	 * and the grid columns. Grid columns are all added before configuraSpread, and nvgAb80Ent is
	 * made the default focus at the end.
	 */
	private void initComponents() {

		panel1 = new Panel();
		nvgAb80Ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		lblCa10ddd1 = new Label();
		lblCa10email = new Label();
		labelCa10municipio = new Label();
		nvgAa80municipio = new TextFieldNavegacao();
		lblUF = new Label();
		txtAa80ddd = new TextFieldString();
		txtAa80fone = new TextFieldString();
		txtAa80email = new TextFieldString();
		labelAa80municipio2 = new Label();
		nvgAa80regiao = new TextFieldNavegacao();
		panel13 = new Panel();
		scrollPane1 = new ScrollPane();
		sprCa60Assuntos = new Spread();
		rdoEmAberto = new RadioButton();
		rdoEncerrados = new RadioButton();
		rdoAmbos = new RadioButton();
		panel17 = new Panel();
		scrollPane4 = new ScrollPane();
		sprCa601s = new Spread();
		btnFixar = new Button();
		Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds, so each panel's preferred size
		// has to be worked out by hand further down.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- nvgAb80Ent ----
			nvgAb80Ent.setMaxLength(10);
			// Leaving the entity code runs nvgAb80EntFocusLost. In operation "i", that method
			// prepares the first Assuntos row and checks whether the entity already has a record.
			nvgAb80Ent.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb80EntFocusLost(e);
				}
			});
			panel1.add(nvgAb80Ent);
			nvgAb80Ent.setBounds(6, 15, 99, 20);

			//---- nvgAa80na ----
			nvgAa80na.setMaxLength(20);
			panel1.add(nvgAa80na);
			nvgAa80na.setBounds(107, 15, 354, 20);

			//---- nvgAa80ni ----
			nvgAa80ni.setMaxLength(18);
			panel1.add(nvgAa80ni);
			nvgAa80ni.setBounds(463, 15, 155, 20);

			//---- lblCa10ddd1 ----
			lblCa10ddd1.setText("Telefone 1");
			panel1.add(lblCa10ddd1);
			lblCa10ddd1.setBounds(6, 38, 70, 14);

			//---- lblCa10email ----
			lblCa10email.setText("E-mail");
			panel1.add(lblCa10email);
			lblCa10email.setBounds(112, 38, 28, 14);

			//---- labelCa10municipio ----
			labelCa10municipio.setText("Munic\u00edpio");
			panel1.add(labelCa10municipio);
			labelCa10municipio.setBounds(6, 77, 50, 14);

			//---- nvgAa80municipio ----
			nvgAa80municipio.setMaxLength(35);
			panel1.add(nvgAa80municipio);
			nvgAa80municipio.setBounds(6, 92, 274, 21);

			//---- lblUF ----
			lblUF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblUF);
			lblUF.setBounds(281, 92, 25, 21);

			//---- txtAa80ddd ----
			txtAa80ddd.setMaxLength(2);
			panel1.add(txtAa80ddd);
			txtAa80ddd.setBounds(6, 52, 22, 21);

			//---- txtAa80fone ----
			txtAa80fone.setMaxLength(10);
			panel1.add(txtAa80fone);
			txtAa80fone.setBounds(29, 52, 78, 21);

			//---- txtAa80email ----
			txtAa80email.setMaxLength(50);
			panel1.add(txtAa80email);
			txtAa80email.setBounds(112, 52, 358, 21);

			//---- labelAa80municipio2 ----
			labelAa80municipio2.setText("Regi\u00e3o");
			panel1.add(labelAa80municipio2);
			labelAa80municipio2.setBounds(315, 77, 39, 14);

			//---- nvgAa80regiao ----
			nvgAa80regiao.setMaxLength(50);
			panel1.add(nvgAa80regiao);
			nvgAa80regiao.setBounds(315, 92, 303, 21);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. Here nvgAa80ni ends at 463 + 155 = 618 and
				// nvgAa80municipio at 92 + 21 = 113, so the panel asks for 618 by 113 plus the
				// insets of its titled border.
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
		panel1.setBounds(0, 0, 624, 119);

		//======== panel13 ========
		{
			panel13.setBorder(new TitledBorder(null, "Assuntos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel13.setLayout(null);

			//======== scrollPane1 ========
			{

				//---- sprCa60Assuntos ----
				sprCa60Assuntos.addMouseListener(new MouseAdapter() {
					// Clicking an Assuntos row reloads the Contatos grid with that row's Ca601
					// entries through sprCa60AssuntosMouseClicked.
					@Override
					public void mouseClicked(MouseEvent e) {
						sprCa60AssuntosMouseClicked(e);
					}
				});
				scrollPane1.setViewportView(sprCa60Assuntos);
			}
			panel13.add(scrollPane1);
			scrollPane1.setBounds(6, 14, 648, 160);

			//---- rdoEmAberto ----
			rdoEmAberto.setText("Em Aberto");
			// Em Aberto starts selected, so the first load passes filter value 0 to
			// findAssuntosByEntidade.
			rdoEmAberto.setSelected(true);
			rdoEmAberto.setSelectDefault(true);
			rdoEmAberto.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmAbertoItemStateChanged(e);
				}
			});
			panel13.add(rdoEmAberto);
			rdoEmAberto.setBounds(new Rectangle(new Point(657, 98), rdoEmAberto.getPreferredSize()));

			//---- rdoEncerrados ----
			rdoEncerrados.setText("Encerrados");
			rdoEncerrados.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEncerradosItemStateChanged(e);
				}
			});
			panel13.add(rdoEncerrados);
			rdoEncerrados.setBounds(657, 124, 79, 23);

			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			rdoAmbos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAmbosItemStateChanged(e);
				}
			});
			panel13.add(rdoAmbos);
			rdoAmbos.setBounds(657, 150, 60, 23);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel13.getComponentCount(); i++) {
					Rectangle bounds = panel13.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel13.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel13.setMinimumSize(preferredSize);
				panel13.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel13);
		panel13.setBounds(0, 121, 739, 179);

		//======== panel17 ========
		{
			panel17.setBorder(new TitledBorder(null, "Contatos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel17.setLayout(null);

			//======== scrollPane4 ========
			{

				//---- sprCa601s ----
				sprCa601s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// With auto resize off, the Contatos columns keep their set widths and the scroll
				// pane scrolls sideways when they are wider than the pane.
				scrollPane4.setViewportView(sprCa601s);
			}
			panel17.add(scrollPane4);
			scrollPane4.setBounds(3, 20, 731, 296);

			//---- btnFixar ----
			btnFixar.setText("Fixar");
			btnFixar.setMnemonic('F');
			// Fixar copies the Contatos grid into the Ca60 of the selected Assuntos row.
			btnFixar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnFixarActionPerformed(e);
				}
			});
			panel17.add(btnFixar);
			btnFixar.setBounds(75, 0, 76, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel17.getComponentCount(); i++) {
					Rectangle bounds = panel17.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel17.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel17.setMinimumSize(preferredSize);
				panel17.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel17);
		panel17.setBounds(0, 304, 739, 320);

		{ // compute preferred size
			// Same calculation for the content pane: panel13 and panel17 reach 0 + 739 = 739 in
			// width and panel17 reaches 304 + 320 = 624 in height. pack then uses that size before
			// the window is centred on its owner.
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
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the three radios mutually exclusive, so exactly one filter is selected
		// at any time.
		ButtonGroup group = new ButtonGroup();
		group.add(this.rdoEmAberto);
		group.add(this.rdoEncerrados);
		group.add(this.rdoAmbos);

		ca60Dao = RootDAO.factory.getCa60DAO();

		//DEFINICOES DE DE/PARA
		controleAb80 = new ControleDeNavegacao(Ab80.class){
			// The entity lookup offers only Ab80 rows with ab80cli = 1, combined with the
			// condition that getWherePadrao builds for Ab80 and the client server id.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer operacao) {
				return ParametrosWhere.createWhere("ab80cli = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
			// This method uses controleAa80Municipio and controleAa64Regiao, which are created a
			// few lines below. That works because it only runs when an entity is set, after
			// initComponents has returned.
			@Override
			protected void preencherComponentes(Object[] objetos, int operacao) {
				// Municipality and region have their own controls, so they are filled here from
				// the entity's Aa80, or cleared when there is no entity, before the inherited call
				// fills the Ab80 fields. Each id is passed as null when Aa80 has no Aa601 or no
				// Aa64.
				Ab80 ab80 = (Ab80) controleAb80.getObjeto();
				if (ab80 != null){
					Aa80 aa80   = ab80.getAa80();
					controleAa80Municipio.setObjetoIdTextFieldNavegacao(aa80.getAa601() == null ? null : aa80.getAa601().getAa601id());
					controleAa64Regiao.setObjetoIdTextFieldNavegacao(aa80.getAa64() == null ? null : aa80.getAa64().getAa64id());
				}
				else {
					controleAa80Municipio.setObjetoIdTextFieldNavegacao(null);
					controleAa64Regiao.setObjetoIdTextFieldNavegacao(null);
				}
				super.preencherComponentes(objetos, operacao);
			}
		};
		// These six components show columns of the chosen Ab80 and its Aa80. Only nvgAb80Ent has a
		// listener that reacts to the choice.
		controleAb80.adicionaComponente(nvgAb80Ent, 		"ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, 			"aa80na");
		controleAb80.adicionaComponente(nvgAa80ni, 			"aa80ni");
		controleAb80.adicionaComponente(txtAa80ddd,			"aa80ddd");
		controleAb80.adicionaComponente(txtAa80fone,		"aa80fone");
		controleAb80.adicionaComponente(txtAa80email,		"aa80email");

		// The join to Aa60 lets lblUF show aa60uf next to the municipality name.
		controleAa80Municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa60id = aa601uf");
		controleAa80Municipio.adicionaComponente(nvgAa80municipio,		"aa601nome");
		controleAa80Municipio.adicionaComponente(lblUF,					"aa60uf");

		controleAa64Regiao = new ControleDeNavegacao(Aa64.class);
		controleAa64Regiao.adicionaComponente(nvgAa80regiao,"aa64nome");

		// Assuntos columns in order: the Código lookup, read-only Descrição, start date, end date,
		// and Instancia, which holds the Ca60 object behind each row. The load and save code
		// reaches every column by these names.
		sprCa60Assuntos.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,true)).setNome("Código").setLarguraTexto(10));
		sprCa60Assuntos.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(60).setEditavel(false));
		sprCa60Assuntos.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(10));
		sprCa60Assuntos.adicionaColuna(new ColunaData(0, false).setNome("Encerramento").setLarguraTexto(12));
		sprCa60Assuntos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCa60Assuntos.configuraSpread();
		// Inserting or deleting an Assuntos row clears the Contatos grid, because the contacts on
		// screen belong to whichever row was last loaded.
		sprCa60Assuntos.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowInserted(SpreadRowEvent event) {
				super.rowInserted(event);
				sprCa601s.apagarSpread();
			}
			@Override
			public boolean deleteRow(SpreadRowEvent event) {
				// When a deleted row holds a Ca60 in Instancia, its id is queued in idsDeletar for
				// the next save. A row with no instance just disappears. The method always returns
				// true.
				int row = event.getRow();

				Ca60 instancia =(Ca60)sprCa60Assuntos.getValueAt(row,"Instancia");

				//verifica se existe instancia de acompanhamento 
				if (instancia != null){
					//se o set de ids a deletar ainda não existir, instancia o set
					if (idsDeletar == null)
						idsDeletar = new HashSet<Long>();

					idsDeletar.add(instancia.getCa60id());
				}

				sprCa601s.apagarSpread();
				return true;
			}			
		});

		// Codes typed in the Assuntos grid are looked up among Ca50 rows whose ca50di is null. The
		// lookup fills Código and Descrição in the same row, and the extra true flag is passed
		// only for the Código column.
		controleCa60Assuntos = new ControleDeNavegacao(Ca50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer operacao) {
				return ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		controleCa60Assuntos.adicionaComponente(sprCa60Assuntos, "ca50codigo", "Código", true);
		controleCa60Assuntos.adicionaComponente(sprCa60Assuntos, "ca50descr", "Descrição");


		// Each new Contatos row starts with the logged-in user in the Usuário column, so a user is
		// recorded even if nobody touches that column.
		sprCa601s.addSpreadRowListner(
				new SpreadRowAdapter(){
					@Override
					public void rowInserted(SpreadRowEvent event) {
						super.rowInserted(event);

						controleAa30Usuario.setObjetoIdSpread(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), event.getRow());
					}
				});

		// The Resposta column gets its own editor so that, when editing that cell loses focus, the
		// chosen Ca51 description can be copied into Detalhamento.
		ColunaNavegacao columna = new ColunaNavegacao(new TextFieldString(50,true));
		columna.getEditorComponent().addFocusListener(
				new FocusAdapter(){
					@Override
					public void focusLost(FocusEvent event) {
						// The row is taken from the grid's current selection, not from the event.
						// Detalhamento is filled only while it is empty: existing text is kept,
						// and nothing happens when no Ca51 is chosen.
						int row = sprCa601s.getSelectedRow();
						Ca51 ca51 = (Ca51) controleCa601resp.getObjetoInSpread(row);

						if (sprCa601s.getValorString(row, "Detalhamento") == null && ca51 != null) {
							sprCa601s.setValueAt(ca51.getCa51descr(), row, "Detalhamento");
						}
					}								
				});

		// Contatos columns: Data, Hora, Usuário, Contato, Assunto, Resposta, Detalhamento, Prox.
		// Contato, and Instancia, which holds the Ca601 behind each row. The fill code and Fixar
		// reach them by name, so renaming one means changing every getValor and setValueAt call
		// that uses it.
		sprCa601s.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(10));
		sprCa601s.adicionaColuna(new ColunaHora(23,true).setNome("Hora").setLarguraTexto(10));
		sprCa601s.adicionaColuna(new ColunaNavegacao(new TextFieldString(50,true)).setNome("Usuário").setLarguraTexto(14));
		sprCa601s.adicionaColuna(new ColunaString(30).setNome("Contato").setLarguraTexto(40));
		sprCa601s.adicionaColuna(new ColunaNavegacao(new TextFieldString(50,true)).setNome("Assunto").setLarguraTexto(40));
		sprCa601s.adicionaColuna(columna.setNome("Resposta").setLarguraTexto(40));
		sprCa601s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(80));
		sprCa601s.adicionaColuna(new ColunaData(0, false).setNome("Prox. Contato").setLarguraTexto(14));
		sprCa601s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCa601s.configuraSpread();

		controleAa30Usuario = new ControleDeNavegacao(Aa30.class);		
		controleAa30Usuario.adicionaComponente(sprCa601s, "aa30user", "Usuário", true);

		controleCa601Assuntos = new ControleDeNavegacao(Ca50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer operacao) {
				return ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		// Assunto and Resposta show the code and the description joined by a dash; for example,
		// code 01001 with description Visita shows as 01001-Visita. Fixar relies on that dash to
		// cut out the code.
		controleCa601Assuntos.adicionaComponente(sprCa601s, "CONCAT(ca50codigo, '-', ca50descr)", "Assunto", true);

		controleCa601resp = new ControleDeNavegacao(Ca51.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer operacao) {
				return ParametrosWhere.createWhere("ca51di IS NULL ");
			}
		};
		controleCa601resp.adicionaComponente(sprCa601s, "CONCAT(ca51codigo, '-', ca51descr)", "Resposta", true);

		// Focus starts on the entity code and then moves through the Assuntos grid, the Contatos
		// grid and Fixar.
		super.setComponenteFocoDefault(nvgAb80Ent);
		super.setFocusOrder(nvgAb80Ent,sprCa60Assuntos,sprCa601s,btnFixar);
	}

	/**
	 * Opens the record given to the Dialog constructor, if there is one. Errors go to the error
	 * dialog instead of being thrown.
	 */
	protected void windowLoad() {
		try {
			if (ca60 != null){
				super.setRegistro(ca60);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar Acompanhamentos.");
		}
	}

	/**
	 * Adjusts what can be edited for the current operation code. In "a", a fresh idsDeletar set is
	 * started and, when rows exist, editing begins at the first Código cell.
	 */
	@Override
	protected void operarTela() {
		if (super.getOperacao().equals("a")){
			idsDeletar = new HashSet<Long>();
			if (sprCa60Assuntos.getRowCount() > 0){
				sprCa60Assuntos.editarCelula(0, "Código");
			}
		}
		// The filter radios are disabled only in operation "i", the same operation in which their
		// listeners ignore changes.
		rdoEmAberto.setHabilitado(!super.getOperacao().equals("i"));
		rdoEncerrados.setHabilitado(!super.getOperacao().equals("i"));
		rdoAmbos.setHabilitado(!super.getOperacao().equals("i"));

		// Phone, e-mail, municipality and region stay disabled in "a", "i" and "b". Operation "b"
		// also re-enables the entity code.
		if (super.getOperacao().equals("a") || super.getOperacao().equals("i")) {
			txtAa80ddd.setHabilitado(false);
			txtAa80fone.setHabilitado(false);
			txtAa80email.setHabilitado(false);
			nvgAa80municipio.setHabilitado(false);
			nvgAa80regiao.setHabilitado(false);
		}

		if (super.getOperacao().equals("b")) {
			nvgAb80Ent.setHabilitado(true);
			txtAa80ddd.setHabilitado(false);
			txtAa80fone.setHabilitado(false);
			txtAa80email.setHabilitado(false);
			nvgAa80municipio.setHabilitado(false);
			nvgAa80regiao.setHabilitado(false);
		}

		// In "c" the Assuntos grid is enabled but every cell is locked; every other operation
		// lifts the lock.
		if (super.getOperacao().equals("c")){
			sprCa60Assuntos.setHabilitado(true);
			sprCa60Assuntos.setDisableAllCells(true);
		}
		else{
			sprCa60Assuntos.setDisableAllCells(false);
		}
	}

	/**
	 * Loads the record's entity, clears both grids and refills Assuntos from
	 * findAssuntosByEntidade for that entity, using the radio filter. Contatos is filled only for
	 * the first Assuntos row, sorted by ca601id.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		// Pending deletions belong to the record being left, so they are discarded.
		idsDeletar = null;
		int i = 0;
		Ab80 ab80 = ((Ca60) entidade).getAb80();
		controleAb80.setObjetoIdTextFieldNavegacao(ab80 == null ? null : ab80.getAb80id());

		sprCa60Assuntos.apagarSpread();
		sprCa601s.apagarSpread();

		// The filter comes from the nested ternaries. With Encerrados selected, for example,
		// rdoEmAberto is false and rdoEncerrados is true, which gives 1; Em Aberto gives 0 and
		// Ambos gives 2.
		List<Ca60> assuntos = ca60Dao.findAssuntosByEntidade(ab80.getAb80id(),
				rdoEmAberto.isSelected() ? 0 : rdoEncerrados.isSelected() ? 1 : 2);

		for (Ca60 ca60 : assuntos) {
			sprCa60Assuntos.addRow();

			// i is both the loop counter and the index of the row just added. The code relies on
			// the grid being emptied above and on addRow adding one row for each assunto.
			controleCa60Assuntos.setObjetoIdSpread((ca60.getCa50() == null ? null : ca60.getCa50().getCa50id()), i);
			sprCa60Assuntos.setValueAt(ca60.getCa60data()					, i	, "Data");
			sprCa60Assuntos.setValueAt(ca60.getCa60enc()					, i	, "Encerramento");
			sprCa60Assuntos.setValueAt(ca60							 		, i	, "Instancia");

			if (i == 0){
				int row = 0;

				// Contacts are shown in ascending ca601id order. A TreeSet with this comparator
				// keeps just one entry for any two contacts with the same id.
				Set<Ca601> acompanhamentos = new TreeSet<Ca601>(
						new Comparator<Ca601>(){
							@Override
							public int compare(Ca601 objOne, Ca601 objTwo) {
								return objOne.getCa601id().compareTo(objTwo.getCa601id());
							}
						});
				acompanhamentos.addAll(ca60.getCa601s());

				for (Ca601 ca601 : acompanhamentos) {
					if (ca601 == null) continue;

					sprCa601s.addRow();

					sprCa601s.setValueAt(ca601.getCa601data()					, row, "Data");
					sprCa601s.setValueAt(ca601.getCa601hora()					, row, "Hora");
					controleAa30Usuario.setObjetoIdSpread((ca601.getAa30() == null ? null : ca601.getAa30().getAa30id()), row);
					sprCa601s.setValueAt(ca601.getCa601contato()				, row, "Contato");
					controleCa601Assuntos.setObjetoIdSpread(
							(ca601.getCa50() == null ? null : ca601.getCa50().getCa50id()), row);
					controleCa601resp.setObjetoIdSpread(
							(ca601.getCa51() == null ? null : ca601.getCa51().getCa51id()), row);
					sprCa601s.setValueAt(ca601.getCa601detalhe()				, row, "Detalhamento");
					sprCa601s.setValueAt(ca601.getCa601dtprox()					, row, "Prox. Contato");
					sprCa601s.setValueAt(ca601, row, "Instancia");

					row++;
				}
			}
			i++;
		}
	}

	/**
	 * Requires an entity, then checks each Assuntos row in order: Código must be filled, must not
	 * repeat an earlier row, and must have at least five characters. For example, rows AB123 and
	 * ab123 fail on the second row as a repeat, and a lone row 0101 fails the length check. The
	 * first failing row stops the check and its Código cell is reported.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,ValidacaoSpreadException {
		if (controleAb80.getObjeto() == null){
			nvgAb80Ent.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar a entidade.","ab80codigo");
		}

		Set<String> assuntos = new HashSet<String>();
		for (int i = 0; i < sprCa60Assuntos.getRowCount(); i++){
			String assunto = sprCa60Assuntos.getValorString(i,"Código");
			if (assunto == null){
				throw new ValidacaoSpreadException("Necessário informar o assunto.", sprCa60Assuntos, i, "Código");	
			}
			// The duplicate check compares codes ignoring case, so codes that differ only in
			// case are treated as the same assunto.
			if (assuntos.contains(assunto.toUpperCase())){
				throw new ValidacaoSpreadException("Já existe o assunto "+assunto+" informado.", sprCa60Assuntos, i, "Código");	
			}
			assuntos.add(assunto.toUpperCase());
			// A code shorter than five characters is rejected as a group. Because the repeat test
			// runs first, a repeated short code is reported as a repeat.
			if (assunto.length() < 5){
				throw new ValidacaoSpreadException("Assunto não pode ser grupo.", sprCa60Assuntos, i, "Código");	
			}	
		}
	}

	/**
	 * Deletes every Ca60 id queued in idsDeletar, then writes each Assuntos row in grid order.
	 * Each row reuses its Instancia object or a new Ca60, takes the entity from controleAb80 and
	 * the Ca50 from that row's lookup, and copies both dates. Returns the last row's Ca60, or null
	 * when the grid is empty.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Ca60 ca60 = null;

		//exclui os acompanhamentos cujas linhas foram removidas
		if (idsDeletar != null && idsDeletar.size() > 0){
			//exclui cada acompanhamento pelo id
			for (Long id : idsDeletar){
				ca60Dao.delete(id);
			}
			//esvaziando o set
			idsDeletar = null;
		}
		//percorre as linhas do spread de assuntos
		for (int i = 0; i < sprCa60Assuntos.getRowCount(); i++){
			// Checked once per row, so a cancel takes effect before the next row is written.
			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			}
			super.setMensagem("Salvando assunto." + sprCa60Assuntos.getValorString(i, "Código"));
			//pega a instancia feita ao setar o spread
			ca60 = (Ca60) sprCa60Assuntos.getValueAt(i, "Instancia");
			//se a instancia for nula, instanciar um novo ca60
			if (ca60 == null){
				ca60 = new Ca60();
			}
			//seta a entidade pela navegação
			ca60.setAb80((Ab80) controleAb80.getObjeto());
			//seta o assunto pela navegação
			ca60.setCa50((Ca50)controleCa60Assuntos.getObjetoInSpread(i));
			//pega pela linha i e pelo nome da coluna Data
			ca60.setCa60data(sprCa60Assuntos.getValorDate(i, "Data"));
			//pega pela linha i e pelo nome da coluna encerramento
			ca60.setCa60enc(sprCa60Assuntos.getValorDate(i, "Encerramento"));
			//seta a empresa centralizadora pelo nome da empresa centralizadora
			ca60.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ca60.getNomeEmpCentralizadora()));
			//faz a gravação
			ca60Dao.saveOrUpdate(ca60);
			//define o ca60 como registro atual
			super.setRegistro(ca60);
		}

		return ca60;
	}

	/**
	 * Item events fire for the radio losing selection as well as for the one gaining it. The
	 * isSelected test makes only the newly chosen filter reload, and only once. Nothing reloads in
	 * operation "i".
	 */
	private void rdoEmAbertoItemStateChanged(ItemEvent e) {
		//get to call while change option
		if (!super.getOperacao().equals("i") && rdoEmAberto.isSelected()){
			exibirEncerrados();
		}
	}

	/**
	 * Same rule as the Em Aberto handler, here for the Encerrados filter.
	 */
	private void rdoEncerradosItemStateChanged(ItemEvent e) {
		//get to call while change option
		if (!super.getOperacao().equals("i") && rdoEncerrados.isSelected()){
			exibirEncerrados();
		}
	}

	/**
	 * Same rule as the Em Aberto handler, here for the Ambos filter.
	 */
	private void rdoAmbosItemStateChanged(ItemEvent e) {
		//get to call while change option
		if (!super.getOperacao().equals("i") && rdoAmbos.isSelected()){
			exibirEncerrados();
		}
	}

	/**
	 * Copies every Contatos row into the Ca601 list of the selected Assuntos row's Ca60. When that
	 * row has no instance, a new Ca60 is created and stored in its Instancia cell. Nothing is
	 * written to the database here; executaSalvar later passes that Ca60 to saveOrUpdate.
	 */
	private void btnFixarActionPerformed(ActionEvent e) {
		try{
			int rowAssunto = sprCa60Assuntos.getSelectedRow();

			// -1 means no row is selected: a warning is shown and nothing changes.
			if (rowAssunto == -1){
				Mensagem.exibirMensagem("Necessário selecionar um assunto.",TipoMensagem.WARNING);
				return;
			}

			Ca60 ca60 = (Ca60) sprCa60Assuntos.getValueAt(rowAssunto, "Instancia");

			if (ca60 == null){
				ca60 = new Ca60();
				sprCa60Assuntos.setValueAt(ca60, rowAssunto, "Instancia");
			}

			// Clearing first makes the grid the whole list, instead of adding to entries kept from
			// an earlier load or Fixar.
			if (ca60.getCa601s() != null){
				ca60.getCa601s().clear();
			}

			//for de percorrer o spread de contatos
			for (int i = 0; i < sprCa601s.getRowCount(); i++){
				//segurança no substring para não permitir assunto grupo
				//verifica se o assunto está nulo
				if (sprCa601s.getValorString(i, "Assunto") != null &&
						sprCa601s.getValorString(i, "Assunto").substring(0,sprCa601s.getValorString(i,"Assunto").indexOf("-")).length() < 5){
					//editar célula, posicionar na celula
					sprCa601s.editarCelula(i, "Assunto");
					// Reached when the part before the first dash is shorter than five characters:
					// 01-Geral gives 01, two characters, and is rejected, while 01001-Visita gives
					// 01001 and passes. Because the list was cleared above, returning here leaves
					// it holding only the rows copied before this one.
					Mensagem.exibirMensagem("Assunto não pode ser grupo.", TipoMensagem.WARNING);
					return;
				}
				//segurança no substring para não permitir resposta grupo
				//verifica se a resposta está nulo
				if (sprCa601s.getValorString(i, "Resposta") != null &&
						sprCa601s.getValorString(i, "Resposta").substring(0,sprCa601s.getValorString(i,"Resposta").indexOf("-")).length() < 5){
					//editar celula, posicionar na celula
					sprCa601s.editarCelula(i, "Resposta");
					Mensagem.exibirMensagem("Resposta não pode ser grupo.", TipoMensagem.WARNING);
					return;
				}

				// Rows loaded from a Ca60 carry their Ca601 in Instancia and are updated in place;
				// new rows get a new Ca601. Every field is then overwritten from the grid cells
				// and the lookups.
				Ca601 ca601 = (Ca601) sprCa601s.getValueAt(i, "Instancia");

				//verifica se a instancia está nula
				if (ca601 == null){
					//instanciando o objeto para utilização
					ca601 = new Ca601();
				}

				//setando o ca60 do assunto selecionado
				ca601.setCa60(ca60);

				//setando para data o valor do spread linha i, coluna data
				ca601.setCa601data(sprCa601s.getValorDate(i, "Data"));

				//setando para hora o valor do spread linha i, coluna hora
				ca601.setCa601hora(sprCa601s.getValorTime(i, "Hora"));
				//setando para usuario o valor do spread linha i, coluna usuario
				ca601.setAa30((Aa30) controleAa30Usuario.getObjetoInSpread(i));
				//setando para contato o valor do spread linha i, coluna contato
				ca601.setCa601contato(sprCa601s.getValorString(i, "Contato"));
				//setando para assunto o valor do spread linha i, coluna assunto
				ca601.setCa50((Ca50)controleCa601Assuntos.getObjetoInSpread(i));
				//setando para resposta o valor do spread linha i, coluna resposta
				ca601.setCa51((Ca51)controleCa601resp.getObjetoInSpread(i));
				//setando para detalhamento o valor do spread linha i, coluna detalhamento
				ca601.setCa601detalhe(sprCa601s.getValorString(i, "Detalhamento"));
				//setando para proximo o valor do spread linha i, coluna proximo
				ca601.setCa601dtprox(sprCa601s.getValorDate(i, "Prox. Contato"));

				ca60.addToCa601s(ca601);
			}
		}catch (Exception erro){
			TelaErro.trataErro(erro, "Erro ao compor os contatos do assunto selecionado.");
		}
	}

	//exibe os contatos do assunto selecionado
	protected void sprCa60AssuntosMouseClicked(MouseEvent e) {
		try{
			sprCa601s.apagarSpread();

			// With no selection (-1), row 0 is used. A row without an instance, or whose Ca60 has
			// no contacts, leaves the Contatos grid empty.
			Ca60 ca60 = (Ca60) sprCa60Assuntos.getValueAt((sprCa60Assuntos.getSelectedRow() == -1 ? 0 : sprCa60Assuntos.getSelectedRow()), "Instancia");
			if (ca60 != null && ca60.getCa601s() != null && ca60.getCa601s().size() > 0){

				TreeSet<Ca601> ordenados = null; 
				// Contacts are sorted by ca601id only in operation "c". In other operations they
				// keep the order in which getCa601s iterates.
				if (super.getOperacao().equals("c")){
					ordenados = new TreeSet<Ca601>(new Comparator<Ca601>(){
						@Override
						public int compare(Ca601 arg0, Ca601 arg1) {
							return arg0.getCa601id().compareTo(arg1.getCa601id());
						}				
					});
					ordenados.addAll(ca60.getCa601s());				
				}

				int row = 0;
				
				for (Ca601 ca601 : (ordenados != null ? ordenados : ca60.getCa601s())){
					sprCa601s.addRow();

					sprCa601s.setValueAt(ca601.getCa601data()					, row, "Data");
					sprCa601s.setValueAt(ca601.getCa601hora()					, row, "Hora");
					controleAa30Usuario.setObjetoIdSpread((ca601.getAa30() == null ? null : ca601.getAa30().getAa30id()), row);
					sprCa601s.setValueAt(ca601.getCa601contato()				, row, "Contato");
					controleCa601Assuntos.setObjetoIdSpread(
							(ca601.getCa50() == null ? null : ca601.getCa50().getCa50id()), row);
					controleCa601resp.setObjetoIdSpread(
							(ca601.getCa51() == null ? null : ca601.getCa51().getCa51id()), row);
					sprCa601s.setValueAt(ca601.getCa601detalhe()				, row, "Detalhamento");
					sprCa601s.setValueAt(ca601.getCa601dtprox()					, row, "Prox. Contato");
					sprCa601s.setValueAt(ca601, row, "Instancia");

					row++;
				}
			}
		}catch (Exception erro){
			TelaErro.trataErro(erro, "Erro ao exibir contatos.");
		}
	}

	/**
	 * Deletes through the DAO by the chosen entity's id, not by one Ca60 row. Precondition: an
	 * entity has been chosen.
	 */
	@Override
	protected void executaExcluir() throws Exception {
		ca60Dao.deleteAcompanhamentos(controleAb80.getObjeto().getValorId());
	}

	/**
	 * Narrows the base search to the chosen entity by binding its id to the :ent parameter. With
	 * no entity chosen, the base condition is returned unchanged.
	 */
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec objetoBusca) {
		ParametrosWhere where = super.comporObjetoBusca(objetoBusca);

		if (controleAb80.getObjeto() != null){
			where.addWhere("AND", " ab80id = :ent ", "ent", controleAb80.getObjeto().getValorId());
		}

		return where;
	}

	/**
	 * Acts only in operation "i". It makes sure there is an Assuntos row to type into and starts
	 * editing its first cell. Then, if findUniqueEntidade returns a Ca60 for the chosen entity, it
	 * warns, opens that record and calls executaAtualizar.
	 */
	private void nvgAb80EntFocusLost(FocusEvent e) {
		//get while lost focus
		try {
			if (super.getOperacao().equals("i")){
				if (sprCa60Assuntos.getRowCount() == 0){
					sprCa60Assuntos.addRow();
					sprCa60Assuntos.editarCelula(0, 0);
				}

				Ab80 ab80 = (Ab80)controleAb80.getObjeto();

				if (ab80 != null){
					Ca60 ca60 = ca60Dao.findUniqueEntidade(ab80.getAb80id());

					if (ca60 != null){
						Mensagem.exibirMensagem("Entidade já existe.",TipoMensagem.WARNING);
						super.setRegistro(ca60);
						super.executaAtualizar();
					}
				}
			}
		}
		catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao localizar registro único.");
		}
	}

	/**
	 * Reloads both grids for the current entity and radio filter on a background task that shows a
	 * wait message. Without an entity it only warns and moves focus to the entity code. Both grids
	 * are cleared before the task starts.
	 */
	private void exibirEncerrados(){
		if (controleAb80.getObjeto() == null){
			Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.WARNING);
			nvgAb80Ent.requestFocus();
			return;
		}

		try {
			sprCa60Assuntos.apagarSpread();
			sprCa601s.apagarSpread();

			MultitecSwingThread importarEncerrados = new MultitecSwingThread("Aguarde... ", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The task body repeats the filling done by exibirObjeto: Assuntos rows in
					// query order, and Contatos only for the first assunto, sorted by ca601id.
					Ab80 ab80 = (Ab80)controleAb80.getObjeto();
					super.setMensagem("Selecionando assuntos para a entidade "+ab80.getAb80codigo()+"-"+ab80.getAa80().getAa80na());
					List<Ca60> assuntos = ca60Dao.findAssuntosByEntidade(ab80.getAb80id(),
							rdoEmAberto.isSelected() ? 0 : rdoEncerrados.isSelected() ? 1 : 2);

					// An empty or null result shows a warning and makes the task return false; any
					// other result returns true.
					if (assuntos != null && assuntos.size() > 0){

						int row = 0;

						for (Ca60 ca60 : assuntos) {
							sprCa60Assuntos.addRow();

							controleCa60Assuntos.setObjetoIdSpread((ca60.getCa50() == null ? null : ca60.getCa50().getCa50id()), row);
							sprCa60Assuntos.setValueAt(ca60.getCa60data()	, row	, "Data");
							sprCa60Assuntos.setValueAt(ca60.getCa60enc()	, row	, "Encerramento");
							sprCa60Assuntos.setValueAt(ca60							 , row	, "Instancia");

							// row indexes the Assuntos grid and id indexes the Contatos grid; they
							// advance separately.
							if (row == 0){
								int id = 0;
								Set<Ca601> acompanhamentos = new TreeSet<Ca601>(
										new Comparator<Ca601>(){
											@Override
											public int compare(Ca601 objOne, Ca601 objTwo) {
												return objOne.getCa601id().compareTo(objTwo.getCa601id());
											}
										});
								acompanhamentos.addAll(ca60.getCa601s());

								for (Ca601 ca601 : acompanhamentos) {
									if (ca601 == null) continue;

									sprCa601s.addRow();

									sprCa601s.setValueAt(ca601.getCa601data()					, id, "Data");
									sprCa601s.setValueAt(ca601.getCa601hora()					, id, "Hora");
									controleAa30Usuario.setObjetoIdSpread((ca601.getAa30() == null ? null : ca601.getAa30().getAa30id()), id);
									sprCa601s.setValueAt(ca601.getCa601contato()				, id, "Contato");
									controleCa601Assuntos.setObjetoIdSpread(
											(ca601.getCa50() == null ? null : ca601.getCa50().getCa50id()), id);
									controleCa601resp.setObjetoIdSpread(
											(ca601.getCa51() == null ? null : ca601.getCa51().getCa51id()), id);
									sprCa601s.setValueAt(ca601.getCa601detalhe(), id, "Detalhamento");
									sprCa601s.setValueAt(ca601.getCa601dtprox()					, id, "Prox. Contato");
									sprCa601s.setValueAt(ca601, id, "Instancia");

									id++;
								}
							}
							row++;
						}
					}
					else{
						Mensagem.exibirMensagem("Não existem assuntos encerrados.", TipoMensagem.WARNING);
						return false;
					}
					return true;
				}
			};
			// iniciaExecucao starts the task. Exceptions thrown while building or starting it are
			// caught below and shown in the error dialog.
			importarEncerrados.iniciaExecucao();
		}
		catch (Exception erro) {
			TelaErro.trataErro(erro,"Erro ao importar assuntos encerrados.");
		}
	}

	/**
	 * Getters expose each widget and navigation control so other code can read or drive this
	 * screen's components.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgAb80Ent() {
		return nvgAb80Ent;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public Label getLblCa10ddd1() {
		return lblCa10ddd1;
	}

	public Label getLblCa10email() {
		return lblCa10email;
	}

	public Label getLabelCa10municipio() {
		return labelCa10municipio;
	}

	public TextFieldNavegacao getNvgAa80municipio() {
		return nvgAa80municipio;
	}

	public Label getLblUF() {
		return lblUF;
	}

	public TextFieldString getTxtAa80ddd() {
		return txtAa80ddd;
	}

	public TextFieldString getTxtAa80fone() {
		return txtAa80fone;
	}

	public TextFieldString getTxtAa80email() {
		return txtAa80email;
	}

	public Label getLabelAa80municipio2() {
		return labelAa80municipio2;
	}

	public TextFieldNavegacao getNvgAa80regiao() {
		return nvgAa80regiao;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprCa60Assuntos() {
		return sprCa60Assuntos;
	}

	public Panel getPanel17() {
		return panel17;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprCa601s() {
		return sprCa601s;
	}

	public Button getBtnFixar() {
		return btnFixar;
	}

	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	public ControleDeNavegacao getControleAa80Municipio() {
		return controleAa80Municipio;
	}

	public ControleDeNavegacao getControleAa64Regiao() {
		return controleAa64Regiao;
	}

	public RadioButton getRdoEmAberto() {
		return rdoEmAberto;
	}

	public RadioButton getRdoEncerrados() {
		return rdoEncerrados;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

	public ControleDeNavegacao getControleCa60Assuntos() {
		return controleCa60Assuntos;
	}

	public ControleDeNavegacao getControleCa601Assuntos() {
		return controleCa601Assuntos;
	}

	public ControleDeNavegacao getControleAa30Usuario() {
		return controleAa30Usuario;
	}

	public ControleDeNavegacao getControleCa601resp() {
		return controleCa601resp;
	}
}
