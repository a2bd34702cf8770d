/*
 * Runs a dialog that moves a reservation (Db20) from an origin business unit (Ab36) to a
 * destination unit, optionally swapping it with a reservation already held by the destination. Two
 * navigation controls bind the origin and destination code fields to Ab36 records, and picking
 * either unit clears both grids. Pressing Mostrar Reservas validates the pair and fills the two
 * grids from the same Db20DAO query. Gravar then reads the selected rows, checks for period
 * overlaps and existing entries through Db20DAO and Cc10DAO, and asks for confirmation. It then
 * runs SCN0507BO.transferirReserva in a MultitecSwingThread, so the grids must be loaded before
 * saving.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN0507BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db10DAO;
import sam.dao.scn.Db20DAO;
import sam.dao.spv.Cc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db20;

public class SCN0507 extends TelaProcesso {
	private Label label1;
	private TextFieldNavegacao nvgAb36codigoOrigem;
	private Label lblAb36descrOrigem;
	private Button btnMostrarReservas;
	private Panel pnlReservas;
	private ScrollPane scrReservas;
	private Spread sprReservas;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgAb36codigoDestino;
	private Label lblAb36descrDestino;
	private Button btnGravar;
	private Panel panel1;
	private Label label4;
	private ScrollPane scrollPane1;
	private Spread sprReservasDestino;
	
	/**
	 * Holds the chosen origin Ab36; getObjeto() returns null until the user picks a unit, and both
	 * handlers check that first.
	 */
	private ControleDeNavegacao controleAb36Origem;
	private ControleDeNavegacao controleAb36Destino;
	
	/**
	 * DAOs are fetched from RootDAO.factory inside initComponents, so they are null only while the
	 * constructor is still running.
	 */
	private Db10DAO db10Dao;
	private Db20DAO db20Dao;
	private Cc10DAO cc10Dao;

	/**
	 * The title is set before initComponents, which builds the layout, the DAOs, the navigation
	 * controls and the grid columns that both button handlers rely on.
	 */
	public SCN0507(Frame parent) {
		super(parent);
		setTitle("SCN0507 - Transferência de Reserva");
		initComponents();
	}
	
	
	protected void initComponents() {

		label1 = new Label();
		nvgAb36codigoOrigem = new TextFieldNavegacao();
		lblAb36descrOrigem = new Label();
		btnMostrarReservas = new Button();
		pnlReservas = new Panel();
		scrReservas = new ScrollPane();
		sprReservas = new Spread();
		label2 = new Label();
		label3 = new Label();
		nvgAb36codigoDestino = new TextFieldNavegacao();
		lblAb36descrDestino = new Label();
		btnGravar = new Button();
		panel1 = new Panel();
		label4 = new Label();
		scrollPane1 = new ScrollPane();
		sprReservasDestino = new Spread();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by its own setBounds call, and the preferred
		// sizes below are computed by hand because no layout manager supplies them.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Un. Neg. Origem");
		contentPane.add(label1);
		label1.setBounds(8, 21, 84, 14);

		//---- nvgAb36codigoOrigem ----
		nvgAb36codigoOrigem.setMaxLength(20);
		contentPane.add(nvgAb36codigoOrigem);
		nvgAb36codigoOrigem.setBounds(95, 15, 171, 20);

		//---- lblAb36descrOrigem ----
		lblAb36descrOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb36descrOrigem);
		lblAb36descrOrigem.setBounds(269, 15, 555, 20);

		//---- btnMostrarReservas ----
		btnMostrarReservas.setText("Mostrar Reservas");
		btnMostrarReservas.setMnemonic('M');
		btnMostrarReservas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarReservasActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarReservas);
		btnMostrarReservas.setBounds(835, 23, 134, 28);

		//======== pnlReservas ========
		{
			pnlReservas.setBorder(new TitledBorder(null, "Reservas Origem", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlReservas.setLayout(null);

			//======== scrReservas ========
			{

				//---- sprReservas ----
				scrReservas.setViewportView(sprReservas);
			}
			pnlReservas.add(scrReservas);
			scrReservas.setBounds(5, 14, 953, 205);

			//---- label2 ----
			label2.setText("Selecione a reserva origem para se efetuar a transferência");
			pnlReservas.add(label2);
			// label2 takes its own preferred size, anchored just under the scroll pane, which ends
			// at y 14 + 205 = 219.
			label2.setBounds(new Rectangle(new Point(5, 221), label2.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlReservas.getComponentCount(); i++) {
					Rectangle bounds = pnlReservas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlReservas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlReservas.setMinimumSize(preferredSize);
				pnlReservas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlReservas);
		pnlReservas.setBounds(5, 64, 964, 240);

		//---- label3 ----
		label3.setText("Un. Neg. Destino");
		contentPane.add(label3);
		label3.setBounds(8, 45, 84, 14);

		//---- nvgAb36codigoDestino ----
		nvgAb36codigoDestino.setMaxLength(20);
		contentPane.add(nvgAb36codigoDestino);
		nvgAb36codigoDestino.setBounds(95, 39, 171, 20);

		//---- lblAb36descrDestino ----
		lblAb36descrDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb36descrDestino);
		lblAb36descrDestino.setBounds(269, 39, 555, 20);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		// Placed below panel1, whose bounds end at y 305 + 240 = 545.
		btnGravar.setBounds(835, 548, 134, 28);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Reservas Destino", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label4 ----
			label4.setText("Selecione a reserva destino (caso exista)  para se efetuar a transferência");
			panel1.add(label4);
			label4.setBounds(7, 222, 367, 14);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprReservasDestino);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(6, 14, 952, 204);

			{ // compute preferred size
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
		panel1.setBounds(5, 305, 964, 240);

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
		// pack() sizes the dialog from the content pane preferred size computed just above, then
		// the dialog is centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		//Inicialização dos daos.
		db10Dao = RootDAO.factory.getDb10DAO();
		db20Dao = RootDAO.factory.getDb20DAO();
		cc10Dao = RootDAO.factory.getCc10DAO();
		
		// Navigation is limited to units whose ab36di is null or later than the current moment,
		// ANDed with the RootDAO standard where for Ab36. new Date() is built on each call, so the
		// cutoff moves with the clock.
		controleAb36Origem = new ControleDeNavegacao(Ab36.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer metodo){
				
				return ParametrosWhere.createWhere("(:data < ab36di OR ab36di IS NULL) " + RootDAO.getWherePadrao("AND", Ab36.class, 0L), "data", new Date());
				
			}
			
			@Override
			protected void preencherComponentes(Object[] vetor, int metodo) {
				
				// After the linked field and label are filled, both grids are emptied so rows
				// loaded for an earlier unit pair never stay on screen; the user must press
				// Mostrar Reservas again.
				super.preencherComponentes(vetor, metodo);
				
				sprReservas.apagarSpread();
				sprReservasDestino.apagarSpread();
			}
			
			
			
		};
		
		controleAb36Origem.adicionaComponente(nvgAb36codigoOrigem, "ab36codigo");
		controleAb36Origem.adicionaComponente(lblAb36descrOrigem, "ab36descr");
		controleAb36Origem.adicionaAtributoOculto("ab36ent");
		
		// Uses the same unit filter as the origin control and also clears both grids whenever a
		// destination unit is chosen.
		controleAb36Destino = new ControleDeNavegacao(Ab36.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer metodo){
				
				return ParametrosWhere.createWhere("(:data < ab36di OR ab36di IS NULL) " + RootDAO.getWherePadrao("AND", Ab36.class, 0L), "data", new Date());
				
			}
			
			@Override
			protected void preencherComponentes(Object[] vetor, int metodo) {
				
				super.preencherComponentes(vetor, metodo);
				
				sprReservas.apagarSpread();
				sprReservasDestino.apagarSpread();
			}
			
		};
		
		controleAb36Destino.adicionaComponente(nvgAb36codigoDestino, "ab36codigo");
		controleAb36Destino.adicionaComponente(lblAb36descrDestino, "ab36descr");
		controleAb36Destino.adicionaAtributoOculto("ab36ent");
		
		// Columns are addressed by name in setValueAt and getValueAt, so these names must match
		// the ones used in both handlers. Número accepts integers from 0 to 999999999.
		sprReservas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Unidade").setLarguraTexto(20).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Reserva Início").setLarguraTexto(15).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Reserva Fim").setLarguraTexto(15).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Check-In").setLarguraTexto(15).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Reservante").setLarguraTexto(20).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaDecimal().setNome("Depósito").setLarguraTexto(10).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Data Hora Reserva").setLarguraTexto(15).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("U.N. Resp.").setLarguraTexto(20).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaString().setNome("Descr. Resp.").setLarguraTexto(15).setEditavel(false));
		// Hidden column holding the reservation's own unit id; Gravar compares it with the
		// destination unit's id.
		sprReservas.adicionaColuna(new ColunaInteger(true).setNome("db20un").setVisivel(false));
		// Holds the Db20 entity itself, so Gravar passes the exact loaded instance to the business
		// object.
		sprReservas.adicionaColuna(new ColunaInstancia().setNome("db20"));
		
		// Rows can't be added or removed by the user, and single selection means getSelectedRow
		// yields at most one reservation to transfer.
		sprReservas.setPermiteExclusao(false);
		sprReservas.setPermiteInclusao(false);
		sprReservas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprReservas.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		sprReservas.configuraSpread();
		
		// The destination grid repeats the origin grid's columns, so the same filling steps and
		// column names work for both.
		sprReservasDestino.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Unidade").setLarguraTexto(20).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Reserva Início").setLarguraTexto(15).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Reserva Fim").setLarguraTexto(15).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Check-In").setLarguraTexto(15).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Reservante").setLarguraTexto(20).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaDecimal().setNome("Depósito").setLarguraTexto(10).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Data Hora Reserva").setLarguraTexto(15).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("U.N. Resp.").setLarguraTexto(20).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaString().setNome("Descr. Resp.").setLarguraTexto(15).setEditavel(false));
		sprReservasDestino.adicionaColuna(new ColunaInteger(true).setNome("db20un").setVisivel(false));
		sprReservasDestino.adicionaColuna(new ColunaInstancia().setNome("db20"));
		
		sprReservasDestino.setPermiteExclusao(false);
		sprReservasDestino.setPermiteInclusao(false);
		sprReservasDestino.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprReservasDestino.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		sprReservasDestino.configuraSpread();
		
		// Focus starts on the origin code and moves through the destination code, the show button,
		// the origin grid and the save button; the destination grid is not in this order.
		super.setComponenteFocoInicial(nvgAb36codigoOrigem);
		super.setFocusOrder(
				nvgAb36codigoOrigem, 
				nvgAb36codigoDestino, 
				btnMostrarReservas, 
				sprReservas, 
				btnGravar);
	}

	
	/**
	 * Clears both grids, checks that the origin and destination are set and differ, then fills
	 * each grid from its unit's reservations. Any early return still reaches the finally block
	 * that restores the cursor.
	 */
	private void btnMostrarReservasActionPerformed(ActionEvent e) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// The grids are cleared before validation, so a failed check leaves both empty and
			// Gravar then stops at its row-count check.
			sprReservas.apagarSpread();
			sprReservasDestino.apagarSpread();
			
			if ( controleAb36Origem.getObjeto() == null ) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio origem.");
				nvgAb36codigoOrigem.requestFocus();
				return;
			}

			if ( controleAb36Destino.getObjeto() == null ) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio destino.");
				nvgAb36codigoDestino.requestFocus();
				return;
			}
			
			// Units are compared by their id values with equals; picking the same unit for both
			// sides is rejected before any query runs.
			if ( controleAb36Origem.getObjeto().getValorId().equals(controleAb36Destino.getObjeto().getValorId()) ) {
				Mensagem.exibirMensagem("A unidade de negócio origem não pode ser a mesma que a destino.");
				nvgAb36codigoOrigem.requestFocus();
				return;
			}
			
			
			// Dates come from the entity as epoch-millisecond values wrapped in Date. They are
			// shown as day/month/year hour:minute in the default time zone.
			SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
			
			// Fetches the origin unit's reservations by its id. A null or empty list leaves the
			// grid empty, without any message.
			List<Db20> listReservasOrigem = db20Dao.findReservasByUNOrUNRespAndEntidadeSemCheckOut(controleAb36Origem.getObjeto().getValorId());
			if ( listReservasOrigem != null && listReservasOrigem.size() > 0 ) {
				// l is the index of the row just appended by addRow; it matches only because the
				// grid was emptied at the start of this handler.
				int l = 0;
				for ( Db20 db20 : listReservasOrigem ) {
					sprReservas.addRow();
					sprReservas.setValueAt(db20.getDb20num(), l, "Número");
					
					// The booking timestamp and check-in are the only dates treated as optional
					// here; start and end are formatted directly.
					if ( db20.getDb20datahora() != null )
						sprReservas.setValueAt(format.format(new Date(db20.getDb20datahora())), l, "Data Hora Reserva");
					
					sprReservas.setValueAt(db20.getAb36ByDb20un().getAb36codigo(), l, "Unidade");
					sprReservas.setValueAt(db20.getAb36ByDb20un().getAb36descr(), l, "Descrição");
					sprReservas.setValueAt(db20.getAb36ByDb20un().getAb36id(), l, "db20un");
					
					// The responsible unit is optional; without it the two responsible-unit
					// columns stay blank.
					if ( db20.getAb36ByDb20unr() != null ) {
						sprReservas.setValueAt(db20.getAb36ByDb20unr().getAb36codigo(), l, "U.N. Resp.");
						sprReservas.setValueAt(db20.getAb36ByDb20unr().getAb36descr(), l, "Descr. Resp.");
					}
					// The entity is optional too, and when it is absent the Entidade and Nome
					// columns stay blank.
					Ab80 ab80 = db20.getAb80();
					if ( ab80 != null ) {
						sprReservas.setValueAt(ab80.getAb80codigo(), l, "Entidade");
						sprReservas.setValueAt(ab80.getAa80().getAa80na(), l, "Nome");
					}
					
					sprReservas.setValueAt(format.format(new Date(db20.getDb20reservai())), l, "Reserva Início");
					sprReservas.setValueAt(format.format(new Date(db20.getDb20reservaf())), l, "Reserva Fim");
					sprReservas.setValueAt( ((db20.getDb20checkin() != null) ? format.format(new Date(db20.getDb20checkin())) : null ), l, "Check-In");
					sprReservas.setValueAt(db20.getDb20reservante(), l, "Reservante");
					sprReservas.setValueAt(db20.getDb20deposito(), l, "Depósito");
					sprReservas.setValueAt(db20, l, "db20");
					
					l++;
				}
			}
			
			// The destination grid is loaded with the same query, keyed by the destination unit's
			// id, and with the same per-row steps.
			List<Db20> listReservasDestino = db20Dao.findReservasByUNOrUNRespAndEntidadeSemCheckOut(controleAb36Destino.getObjeto().getValorId());
			if ( listReservasDestino != null && listReservasDestino.size() > 0 ) {
				int l = 0;
				for ( Db20 db20 : listReservasDestino ) {
					sprReservasDestino.addRow();
					sprReservasDestino.setValueAt(db20.getDb20num(), l, "Número");
					
					if ( db20.getDb20datahora() != null )
						sprReservasDestino.setValueAt(format.format(new Date(db20.getDb20datahora())), l, "Data Hora Reserva");
					
					sprReservasDestino.setValueAt(db20.getAb36ByDb20un().getAb36codigo(), l, "Unidade");
					sprReservasDestino.setValueAt(db20.getAb36ByDb20un().getAb36descr(), l, "Descrição");
					sprReservasDestino.setValueAt(db20.getAb36ByDb20un().getAb36id(), l, "db20un");
					
					if ( db20.getAb36ByDb20unr() != null ) {
						sprReservasDestino.setValueAt(db20.getAb36ByDb20unr().getAb36codigo(), l, "U.N. Resp.");
						sprReservasDestino.setValueAt(db20.getAb36ByDb20unr().getAb36descr(), l, "Descr. Resp.");
					}
					Ab80 ab80 = db20.getAb80();
					if ( ab80 != null ) {
						sprReservasDestino.setValueAt(ab80.getAb80codigo(), l, "Entidade");
						sprReservasDestino.setValueAt(ab80.getAa80().getAa80na(), l, "Nome");
					}
					
					sprReservasDestino.setValueAt(format.format(new Date(db20.getDb20reservai())), l, "Reserva Início");
					sprReservasDestino.setValueAt(format.format(new Date(db20.getDb20reservaf())), l, "Reserva Fim");
					sprReservasDestino.setValueAt( ((db20.getDb20checkin() != null) ? format.format(new Date(db20.getDb20checkin())) : null ), l, "Check-In");
					sprReservasDestino.setValueAt(db20.getDb20reservante(), l, "Reservante");
					sprReservasDestino.setValueAt(db20.getDb20deposito(), l, "Depósito");
					sprReservasDestino.setValueAt(db20, l, "db20");
					
					l++;
				}
			}
			
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao mostrar reservas.");
			return;
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		
	}

	/**
	 * Validates the selection, checks for conflicts, asks for confirmation, runs the transfer on a
	 * worker thread, then clears the form on success. Each failed check shows a message and
	 * returns without changing anything.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try{
			//Validação da seleção da reserva origem/unidade de negócio.
			if ( sprReservas.getRowCount() == 0 ) {
				Mensagem.exibirMensagem("Não há reservas/unidades de negócio a serem transferidas.");
				return;
			}
			
			if ( sprReservas.getSelectedRow() < 0 ) {
				Mensagem.exibirMensagem("Necessário selecionar uma reserva para se efetuar a transferência.");
				return;
			}
			
			if ( controleAb36Origem.getObjeto() == null ) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio origem para se efetuar a transferência.");
				nvgAb36codigoOrigem.requestFocus();
				return;
			}

			if ( controleAb36Destino.getObjeto() == null ) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio destino para se efetuar a transferência.");
				nvgAb36codigoDestino.requestFocus();
				return;
			}
			
			final Ab36 ab36Destino = (Ab36) controleAb36Destino.getObjeto();
			// Compares the selected row's unit id with the destination. Rows can reach this grid
			// through the responsible-unit field as well, so this check is separate from the
			// origin-versus-destination check in Mostrar Reservas.
			if ( sprReservas.getValorLong(sprReservas.getSelectedRow(), "db20un").equals(ab36Destino.getAb36id())) {
				Mensagem.exibirMensagem("Não é permitido realizar a transferência para a mesma unidade de negócio.");
				return;
			}
			
			//Validação da seleção da reserva Destino/unidade de negócio.
			final Db20 db20Origem = (Db20) sprReservas.getValueAt(sprReservas.getSelectedRow(), "db20");
			final Ab36 ab36Origem = (Ab36) controleAb36Origem.getObjeto();
			final Db20 db20Destino;
			// Selecting a destination row is optional; without one, db20Destino stays null and
			// only the origin reservation is checked and passed on.
			if ( sprReservasDestino.getSelectedRow() >= 0 ) {
				db20Destino = (Db20) sprReservasDestino.getValueAt(sprReservasDestino.getSelectedRow(), "db20");
				//Reservas destino x unidade origem.
				if ( db20Dao.existeReservaByUNAndVigenciasAndHorarios(ab36Origem.getAb36id(), db20Destino.getDb20reservai(), db20Destino.getDb20reservaf(), db20Destino.getDb20id(), db20Origem.getDb20id()) ) {
					Mensagem.exibirMensagem("Já existem reservas para a unidade de negócio "+ab36Origem.getAb36codigo()+" no período informado.");
					return;
				}
				
				// Checks Cc10DAO entries for the origin unit and the destination reservation's
				// entity, stopping the save if any exist.
				if ( cc10Dao.isLctosByIdUNAndEnt(ab36Origem.getAb36id(), db20Destino.getAb80().getAb80id()) ) {
					Mensagem.exibirMensagem("Já existe registro de devolução para a unidade de negócio destino e entidade.");
					return;
				}
			} else {
				db20Destino = null;
			}
			
			//Reservas origem x unidade destino.
			if ( db20Dao.existeReservaByUNAndVigenciasAndHorarios(ab36Destino.getAb36id(), db20Origem.getDb20reservai(), db20Origem.getDb20reservaf(), db20Origem.getDb20id(), ((db20Destino != null) ? db20Destino.getDb20id() : null)) ) {
				Mensagem.exibirMensagem("Já existem reservas para a unidade de negócio "+ab36Destino.getAb36codigo()+" no período informado.");
				return;
			}
			
			// The same entry check is made for the destination unit and the origin reservation's
			// entity.
			if ( cc10Dao.isLctosByIdUNAndEnt(ab36Destino.getAb36id(), db20Origem.getAb80().getAb80id()) ) {
				Mensagem.exibirMensagem("Já existe registro de devolução para a unidade de negócio destino e entidade.");
				return;
			}
				
			
			// Only an explicit NO_OPTION result cancels; any other value returned by the question
			// dialog goes on to save.
			if ( Mensagem.exibirMensagem("Confirma gravação da transferência?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION ) {
			
				// The final locals captured here are the ones validated above; the business object
				// gets the thread's controle before transferirReserva runs inside execucao.
				MultitecSwingThread mst = new MultitecSwingThread("Aguarde... ", false) {
					
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SCN0507BO scn0507Bo = ProcessoMultitec.factory.getSCN0507BO();
						scn0507Bo.setControleThread(this.getControleThread());
						scn0507Bo.transferirReserva(ab36Origem, db20Origem, ab36Destino, db20Destino);
						return true;
					}
				};
				
				// A true result from iniciaExecucao counts as success. On false the form is left
				// as it is, so the user can correct the problem and retry.
				if ( mst.iniciaExecucao() ) {
					Mensagem.exibirMensagem("Transferência gravada com sucesso.");
					
					// Setting a null id clears each unit field and its description label before
					// both grids are emptied, so the next transfer starts from nothing.
					controleAb36Origem.setObjetoIdTextFieldNavegacao(null);//limpa os dados.
					controleAb36Destino.setObjetoIdTextFieldNavegacao(null);//limpa os dados.
					sprReservas.apagarSpread();
					sprReservasDestino.apagarSpread();
					
					nvgAb36codigoOrigem.requestFocus();
				}
			}
		
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao gravar transferência.");
		}
	}

	/**
	 * The getters below hand out the live components themselves, so callers can read or change the
	 * dialog's fields directly.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb36codigoOrigem() {
		return nvgAb36codigoOrigem;
	}

	public Label getLblAb36descrOrigem() {
		return lblAb36descrOrigem;
	}

	public Button getBtnMostrarReservas() {
		return btnMostrarReservas;
	}

	public Panel getPnlReservas() {
		return pnlReservas;
	}

	public ScrollPane getScrReservas() {
		return scrReservas;
	}

	public Spread getSprReservas() {
		return sprReservas;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAb36codigoDestino() {
		return nvgAb36codigoDestino;
	}

	public Label getLblAb36descrDestino() {
		return lblAb36descrDestino;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}


}
