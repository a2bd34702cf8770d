/*
 * Edits Aa39 records through a form. Each record links to an Aa30 user and holds a message, a
 * query that must begin with SELECT, two control codes chosen from combo lists, and an execution
 * window of dates, hours and weekdays. The constructor passes the entity, its column lists and an
 * Aa30 join to TelaCadastro, then builds a fixed-position layout. windowLoad fills the combos,
 * exibirObjeto copies a record into the widgets, validarRegistro checks that the query runs, and
 * comporObjeto writes the widgets back into the record. The four date radio buttons decide which
 * date fields are editable and what they hold.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.business.kernel.MenuPrincipalLBO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa24;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa39;

/**
 * Screen hooks overridden from TelaCadastro: record display, record composition, validation,
 * navigation filter and join, plus search filter.
 */
public class CAS0212 extends TelaCadastro {
	
	public CAS0212(final Frame parentFrame) {
		// The first array pairs each column with a caption; the second adds a flag, which is C
		// only for aa30user and aa39msg. The join string links each Aa39 to its Aa30 row through
		// aa39user, and getJoinNoFetchNavegacao returns the same join, so the two must change
		// together.
		super(parentFrame, new Aa39(), 
				new String[]{
					"aa30user;Usuário",
					"aa39msg;Mensagem",
					"aa39sql;SQL",
					"aa39ctrlreg;Controle dos Registros",
					"aa39ctrlmsg;Controle das Mensagens",
					"aa39opcaoexec;Opção de execução",
					"aa39dti;Data Inicial",
					"aa39hi;Hora inicial",
					"aa39dtf;Data final",
					"aa39hf;Hora final",
					"aa39acomp;Acompanhamento",
					"aa39seg;Exibir Segunda-Feira",
					"aa39ter;Exibir Terça-Feira",
					"aa39qua;Exibir Quarta-Feira",
					"aa39qui;Exibir Quinta-Feira",
					"aa39sex;Exibir Sexta-Feira",
					"aa39sab;Exibir Sábado",
					"aa39dom;Exibir Domingo"
				},
				new String[]{
						"aa30user;Usuário;C",
						"aa39msg;Mensagem;C",
						"aa39sql;SQL;N",
						"aa39ctrlreg;Controle dos Registros;N",
						"aa39ctrlmsg;Controle das Mensagens;N",
						"aa39opcaoexec;Opção de execução;N",
						"aa39dti;Data Inicial;N",
						"aa39hi;Hora inicial;N",
						"aa39dtf;Data final;N",
						"aa39hf;Hora final;N",
						"aa39acomp;Acompanhamento;N",
						"aa39seg;Exibir Segunda-Feira;N",
						"aa39ter;Exibir Terça-Feira;N",
						"aa39qua;Exibir Quarta-Feira;N",
						"aa39qui;Exibir Quinta-Feira;N",
						"aa39sex;Exibir Sexta-Feira;N",
						"aa39sab;Exibir Sábado;N",
						"aa39dom;Exibir Domingo;N"
						},	
				"INNER JOIN Aa30 ON aa30id = aa39user");	
		setTitle("CAS0212 - Painel por Usuário");
		// Runs after super so the widget fields exist once the constructor returns; until then
		// every field below is null.
		initComponents();
	}
	
	protected void initComponents() {
		lblAa39msg = new Label();
		lblAa39sql = new Label();
		scrAa39sql = new ScrollPane();
		// On an edit ("a") of a loaded record whose aa39acomp is 1, the query area stays disabled
		// whatever the caller asked for. Otherwise the requested state passes through unchanged.
		txtAa39sql = new TextArea() {
			@Override
			public void setHabilitado(boolean habilita, Integer tipoOperacao) {
				if (CAS0212.this.getOperacao().equals("a") && CAS0212.this.getRegistro() != null && ((Aa39)CAS0212.this.getRegistro()).getAa39acomp().equals(1)) {
					habilita = false;
				}
				super.setHabilitado(habilita, tipoOperacao);
			}
		};
		lblAa39ctrlreg = new Label();
		// Same lock as the query area: the records-control combo can't be enabled while editing a
		// record whose aa39acomp is 1.
		cmbAa39ctrlreg = new ComboBox() {
			@Override
			public void setHabilitado(boolean habilita, Integer tipoOperacao) {
				if (CAS0212.this.getOperacao().equals("a") && CAS0212.this.getRegistro() != null && ((Aa39)CAS0212.this.getRegistro()).getAa39acomp().equals(1)) {
					habilita = false;
				}
				super.setHabilitado(habilita, tipoOperacao);
			}
		};
		lblAa39ctrlmsg = new Label();
		// Same aa39acomp lock for the messages-control combo.
		cmbAa39ctrlmsg = new ComboBox() {
			@Override
			public void setHabilitado(boolean habilita, Integer tipoOperacao) {
				if (CAS0212.this.getOperacao().equals("a") && CAS0212.this.getRegistro() != null && ((Aa39)CAS0212.this.getRegistro()).getAa39acomp().equals(1)) {
					habilita = false;
				}
				super.setHabilitado(habilita, tipoOperacao);
			}
		};
		lblAa39nome = new Label();
		// When tipoOperacao is 4, passes null to the superclass instead; every other value is
		// forwarded unchanged.
		nvgAa39user = new TextFieldNavegacao() {
			@Override
			public void setHabilitado(boolean habilita, Integer tipoOperacao) {
				if (tipoOperacao.intValue()==4) tipoOperacao=null;
				super.setHabilitado(habilita, tipoOperacao);
			}
		};
		labelAa39user = new Label();
		panel1 = new Panel();
		panel2 = new Panel();
		rdoEntre = new RadioButton();
		rdoAPartir = new RadioButton();
		rdoAntesDe = new RadioButton();
		rdoEm = new RadioButton();
		// Clearing this field resets it to 01/01/1900, not to blank, so an untouched start date
		// spans from that day. It sets the text directly and does not call super.
		txtAa39DtI = new TextFieldData() {
			@Override
			public void limpaComponente() {
				CAS0212.this.txtAa39DtI.setText("01/01/1900");
			}
		};
		label1 = new Label();
		// Clearing resets the end date to 31/12/2100. Together with the start default, this gives
		// the same full range that the Entre button sets.
		txtAa39DtF = new TextFieldData() {
			@Override
			public void limpaComponente() {
				CAS0212.this.txtAa39DtF.setText("31/12/2100");
			}
		};
		panel3 = new Panel();
		// Clearing resets the end hour to 23:59, so the default time window covers the whole day.
		txtAa39HF = new TextFieldHora() {
			@Override
			public void limpaComponente() {
				CAS0212.this.txtAa39HF.setText("23:59");
			}
		};
		label3 = new Label();
		// Clearing resets the start hour to 00:00, pairing with the 23:59 end hour.
		txtAa39HI = new TextFieldHora() {
			@Override
			public void limpaComponente() {
				CAS0212.this.txtAa39HI.setText("00:00");
			}
		};
		chkAa39seg = new CheckBox();
		chkAa39ter = new CheckBox();
		chkAa39qua = new CheckBox();
		chkAa39qui = new CheckBox();
		chkAa39sab = new CheckBox();
		chkAa39sex = new CheckBox();
		chkAa39dom = new CheckBox();
		scrAa39msg = new ScrollPane();
		txtAa39msg = new TextArea();
		lblAa39ctrlreg2 = new Label();
	
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically: each component needs explicit
		// setBounds, and the preferred sizes are computed by hand in the blocks further down.
		contentPane.setLayout(null);
	
		//---- lblAa39msg ----
		lblAa39msg.setText("Mensagem");
		contentPane.add(lblAa39msg);
		lblAa39msg.setBounds(6, 30, 51, 14);
	
		//---- lblAa39sql ----
		lblAa39sql.setText("Sql de consulta");
		contentPane.add(lblAa39sql);
		lblAa39sql.setBounds(6, 159, 72, 14);
	
		//---- scrAa39sql ----
		scrAa39sql.setViewportView(txtAa39sql);
		contentPane.add(scrAa39sql);
		scrAa39sql.setBounds(6, 173, 600, 139);
	
		//---- lblAa39ctrlreg ----
		lblAa39ctrlreg.setText("Controle dos registros");
		contentPane.add(lblAa39ctrlreg);
		lblAa39ctrlreg.setBounds(6, 115, 106, 14);
		contentPane.add(cmbAa39ctrlreg);
		cmbAa39ctrlreg.setBounds(129, 109, 477, 20);
	
		//---- lblAa39ctrlmsg ----
		lblAa39ctrlmsg.setText("Controle das mensagens");
		contentPane.add(lblAa39ctrlmsg);
		lblAa39ctrlmsg.setBounds(6, 137, 118, 14);
		contentPane.add(cmbAa39ctrlmsg);
		cmbAa39ctrlmsg.setBounds(129, 133, 477, 20);
	
		//---- lblAa39nome ----
		lblAa39nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa39nome);
		lblAa39nome.setBounds(231, 6, 375, 20);
	
		//---- nvgAa39user ----
		nvgAa39user.setMaxLength(10);
		contentPane.add(nvgAa39user);
		// Width is fixed at 98, while the height comes from the field's own preferred size.
		nvgAa39user.setBounds(129, 6, 98, nvgAa39user.getPreferredSize().height);
	
		//---- labelAa39user ----
		labelAa39user.setText("Usu\u00e1rio");
		contentPane.add(labelAa39user);
		labelAa39user.setBounds(new Rectangle(new Point(6, 12), labelAa39user.getPreferredSize()));
	
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Execu\u00e7\u00e3o da SQL", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);
	
			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP));
				panel2.setLayout(null);
	
				//---- rdoEntre ----
				rdoEntre.setText("Entre");
				// Entre starts selected, which matches the 01/01/1900 to 31/12/2100 defaults of
				// the date fields.
				rdoEntre.setSelectDefault(true);
				rdoEntre.setSelected(true);
				rdoEntre.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						rdoEntreActionPerformed(e);
					}
				});
				panel2.add(rdoEntre);
				rdoEntre.setBounds(7, 0, 47, 20);
	
				//---- rdoAPartir ----
				rdoAPartir.setText("A partir de");
				rdoAPartir.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						rdoAPartirActionPerformed(e);
					}
				});
				panel2.add(rdoAPartir);
				rdoAPartir.setBounds(61, 0, 72, 20);
	
				//---- rdoAntesDe ----
				rdoAntesDe.setText("Antes de");
				rdoAntesDe.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						rdoAntesDeActionPerformed(e);
					}
				});
				panel2.add(rdoAntesDe);
				rdoAntesDe.setBounds(140, 0, 64, 20);
	
				//---- rdoEm ----
				rdoEm.setText("Em");
				rdoEm.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						rdoEmActionPerformed(e);
					}
				});
				panel2.add(rdoEm);
				rdoEm.setBounds(211, 0, 33, 20);
				panel2.add(txtAa39DtI);
				txtAa39DtI.setBounds(12, 25, 103, txtAa39DtI.getPreferredSize().height);
	
				//---- label1 ----
				label1.setText("a");
				label1.setHorizontalAlignment(SwingConstants.CENTER);
				panel2.add(label1);
				label1.setBounds(122, 31, 9, label1.getPreferredSize().height);
				panel2.add(txtAa39DtF);
				txtAa39DtF.setBounds(137, 25, 103, txtAa39DtF.getPreferredSize().height);
	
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
			panel1.add(panel2);
			// The parent's null layout places panel2 at 253x53 regardless of the preferred size
			// computed above.
			panel2.setBounds(7, 14, 253, 53);
	
			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.TOP));
				panel3.setLayout(null);
				panel3.add(txtAa39HF);
				txtAa39HF.setBounds(86, 22, 43, txtAa39HF.getPreferredSize().height);
	
				//---- label3 ----
				label3.setText("a");
				panel3.add(label3);
				label3.setBounds(new Rectangle(new Point(69, 29), label3.getPreferredSize()));
	
				//---- txtAa39HI ----
				txtAa39HI.setText("\\");
				panel3.add(txtAa39HI);
				txtAa39HI.setBounds(15, 22, 43, txtAa39HI.getPreferredSize().height);
	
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
			panel1.add(panel3);
			panel3.setBounds(264, 14, 145, 53);
	
			//---- chkAa39seg ----
			chkAa39seg.setText("Seg");
			chkAa39seg.setSelected(true);
			chkAa39seg.setSelectDefault(true);
			panel1.add(chkAa39seg);
			// The day boxes run left to right as Dom (7), Seg (70), Ter (130), Qua (188), Qui
			// (250), Sex (308), Sab (368). Sab is added before Sex but placed after it.
			chkAa39seg.setBounds(new Rectangle(new Point(70, 70), chkAa39seg.getPreferredSize()));
	
			//---- chkAa39ter ----
			chkAa39ter.setText("Ter");
			chkAa39ter.setSelected(true);
			chkAa39ter.setSelectDefault(true);
			panel1.add(chkAa39ter);
			chkAa39ter.setBounds(new Rectangle(new Point(130, 70), chkAa39ter.getPreferredSize()));
	
			//---- chkAa39qua ----
			chkAa39qua.setText("Qua");
			chkAa39qua.setSelected(true);
			chkAa39qua.setSelectDefault(true);
			panel1.add(chkAa39qua);
			chkAa39qua.setBounds(new Rectangle(new Point(188, 70), chkAa39qua.getPreferredSize()));
	
			//---- chkAa39qui ----
			chkAa39qui.setText("Qui");
			chkAa39qui.setSelected(true);
			chkAa39qui.setSelectDefault(true);
			panel1.add(chkAa39qui);
			chkAa39qui.setBounds(new Rectangle(new Point(250, 70), chkAa39qui.getPreferredSize()));
	
			//---- chkAa39sab ----
			chkAa39sab.setText("Sab");
			chkAa39sab.setSelected(true);
			chkAa39sab.setSelectDefault(true);
			panel1.add(chkAa39sab);
			chkAa39sab.setBounds(new Rectangle(new Point(368, 70), chkAa39sab.getPreferredSize()));
	
			//---- chkAa39sex ----
			chkAa39sex.setText("Sex");
			chkAa39sex.setSelected(true);
			chkAa39sex.setSelectDefault(true);
			panel1.add(chkAa39sex);
			chkAa39sex.setBounds(new Rectangle(new Point(308, 70), chkAa39sex.getPreferredSize()));
	
			//---- chkAa39dom ----
			chkAa39dom.setText("Dom");
			chkAa39dom.setSelected(true);
			chkAa39dom.setSelectDefault(true);
			panel1.add(chkAa39dom);
			chkAa39dom.setBounds(new Rectangle(new Point(7, 70), chkAa39dom.getPreferredSize()));
	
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
		panel1.setBounds(5, 338, 415, 94);
	
		//---- txtAa39msg ----
		txtAa39msg.setMaxLength(500);
		scrAa39msg.setViewportView(txtAa39msg);
		contentPane.add(scrAa39msg);
		scrAa39msg.setBounds(61, 30, 546, 75);
	
		//---- lblAa39ctrlreg2 ----
		lblAa39ctrlreg2.setText("<html>Fun\u00e7\u00f5es permitidas na SQL: <b> $empresa(tabela)$</b></html>");
		contentPane.add(lblAa39ctrlreg2);
		lblAa39ctrlreg2.setBounds(6, 315, 600, 14);
	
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
		// pack sizes the window from the content pane's preferred size computed just above.
		// Centering over the owner comes after pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoEntre);
		buttonGroup1.add(rdoAPartir);
		buttonGroup1.add(rdoAntesDe);
		buttonGroup1.add(rdoEm);
		
		// Binds the user code field to aa30user and the name label to aa30nome of Aa30.
		// exibirObjeto fills this control by Aa30 id, and comporObjeto reads the chosen Aa30 back
		// from it.
		controleAa39user = new ControleDeNavegacao(Aa30.class);
		controleAa39user.adicionaComponente(nvgAa39user, "aa30user");
		controleAa39user.adicionaComponente(lblAa39nome, "aa30nome");
		
		super.setComponenteFocoDefault(nvgAa39user);
		
		super.setEntidadesObrigatorias(Aa11.class, Aa24.class, Aa30.class);
		// Tab order runs user, message, both combos, query, the radio buttons, then dates and
		// hours. The weekday boxes are not in the list.
		super.setFocusOrder(nvgAa39user,txtAa39msg,cmbAa39ctrlreg,cmbAa39ctrlmsg,txtAa39sql,rdoEntre,rdoAPartir,rdoAntesDe,rdoEm,txtAa39DtI,txtAa39DtF,txtAa39HI,txtAa39HF);
	}
	
	@Override
	protected void windowLoad() {
		// Both combos load their items from the Aa131 legends registered under the matching field
		// name, so the options come from the database each time the window loads.
		Aa131DAO aa131dao = RootDAO.factory.getAa131DAO();
		cmbAa39ctrlreg.addItens(aa131dao.findLegendaByNome("aa39ctrlreg"));
		cmbAa39ctrlmsg.addItens(aa131dao.findLegendaByNome("aa39ctrlmsg"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Aa39 aa39 = (Aa39)objeto;
		// A record with no Aa30 passes a null id, which leaves the user navigation empty.
		controleAa39user.setObjetoIdTextFieldNavegacao((aa39.getAa30() == null ? null : (aa39.getAa30().getAa30id())));
		
		txtAa39msg.setValor(aa39.getAa39msg());
		txtAa39sql.setValor(aa39.getAa39sql());
		// Paired with getStartNumber(1) in comporObjeto, which reads the stored code back from the
		// selected item.
		cmbAa39ctrlreg.setSelectedByStartText(aa39.getAa39ctrlreg(),1);
		cmbAa39ctrlmsg.setSelectedByStartText(aa39.getAa39ctrlmsg(),1);
		txtAa39DtI.setValor(aa39.getAa39dti());
		txtAa39DtF.setValor(aa39.getAa39dtf());
		txtAa39HI.setValor(aa39.getAa39hi());
		txtAa39HF.setValor(aa39.getAa39hf());
		// Maps the codes 0 to 3 onto Entre, A partir de, Antes de and Em. Any other value leaves
		// the current selection as it is. setSelected fires no ActionEvent, so the date fields
		// keep their current enabled state and are not reset by the handlers below.
		switch (aa39.getAa39opcaoexec()) {
		case 0: rdoEntre.setSelected(true);
				break;
		case 1: rdoAPartir.setSelected(true);
				break;
		case 2: rdoAntesDe.setSelected(true);
				break;
		case 3: rdoEm.setSelected(true);
				break;
		}
		// Each day flag of exactly 1 checks its box; any other value clears it.
		chkAa39dom.setSelected(aa39.getAa39dom() == 1); 
		chkAa39seg.setSelected(aa39.getAa39seg() == 1); 
		chkAa39ter.setSelected(aa39.getAa39ter() == 1); 
		chkAa39qua.setSelected(aa39.getAa39qua() == 1); 
		chkAa39qui.setSelected(aa39.getAa39qui() == 1); 
		chkAa39sex.setSelected(aa39.getAa39sex() == 1); 
		chkAa39sab.setSelected(aa39.getAa39sab() == 1); 
	}

	/**
	 * Valida se a SQL está correta
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// An empty query is rejected outright. A non-empty query must begin with SELECT in any
		// letter case, because the text is uppercased first; text with leading spaces does not
		// pass this check.
		if (txtAa39sql.getText().length() > 0) {
			if (!txtAa39sql.getText().toUpperCase().startsWith("SELECT")) {
				// Focus moves to the query before the exception is thrown, so the user lands on
				// the field being reported.
				txtAa39sql.requestFocus();
				throw new ValidacaoCadastroException("A SQL consulta deve começar com a palavra Select", "aa39sql");
			}
			// The placeholder is translated first and the result is run as a test query. Any
			// exception, including one from the translation, is rethrown as a validation error
			// tied to aa39sql, with the database message appended.
			try {
				String sqlTraduzida = new MenuPrincipalLBO().traduzPainelSql(txtAa39sql.getText());
				RootDAO.factory.getAa39DAO().testaConsultaPersonalizada(sqlTraduzida);
			} catch (Exception e) {
				throw new ValidacaoCadastroException("A SQL consulta não pode ser executada no banco de dados devido ao seguinte erro:\n"+e.getMessage(), "aa39sql");
			}
		}
		else
			throw new ValidacaoCadastroException("A SQL consulta está inválida", "aa39sql");
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
		Aa39 aa39 = (Aa39)objeto;
		// The user comes from the navigation control, not from the text field, so only a user it
		// has resolved is saved.
		aa39.setAa30((Aa30)controleAa39user.getObjeto());
		aa39.setAa39msg(txtAa39msg.getValorString());
		aa39.setAa39sql(txtAa39sql.getValorString());
		aa39.setAa39ctrlreg(cmbAa39ctrlreg.getStartNumber(1));
		aa39.setAa39ctrlmsg(cmbAa39ctrlmsg.getStartNumber(1));
		// Entre gives 0, A partir de gives 1 and Antes de gives 2. If none of those three is
		// selected the result is 3, the same code as Em.
		aa39.setAa39opcaoexec((rdoEntre.isSelected() ? 0 : (rdoAPartir.isSelected() ? 1 : (rdoAntesDe.isSelected() ? 2 : 3))));
		// With Em, start and end both take DtI. For example, choosing Em on day D stores dti = dtf
		// = D, a single-day window.
		if (rdoEm.isSelected()) {
			aa39.setAa39dti(txtAa39DtI.getValorDate());			//Isso é necessário pois quando informado a opção 'EM' o sistema desabilita o campo txtAa39DtF
			aa39.setAa39dtf(txtAa39DtI.getValorDate());			//e ele retorna null
		} else {
			aa39.setAa39dti(txtAa39DtI.getValorDate());
			aa39.setAa39dtf(txtAa39DtF.getValorDate());
		}
		aa39.setAa39hi(txtAa39HI.getValorTime());
		aa39.setAa39hf(txtAa39HF.getValorTime());
		// On a new record these tracking fields are null and become 0. An edited record keeps the
		// values it already had.
		aa39.setAa39acomp(aa39.getAa39acomp() != null ? aa39.getAa39acomp() : 0);
		aa39.setAa39acompunic(aa39.getAa39acompunic() != null ? aa39.getAa39acompunic() : 0);
		aa39.setAa39acomptabela((aa39.getAa39acomptabela() != null ? aa39.getAa39acomptabela() : null));
		aa39.setAa39acompid((aa39.getAa39acompid() != null ? aa39.getAa39acompid() : null));
		// Every save resets aa39acompdt to 0, which is the value getWhereNavegacao filters on, so
		// saved records stay reachable in navigation.
		aa39.setAa39acompdt(0);
		aa39.setAa39dom((chkAa39dom.isSelected() ? 1 : 0)); 
		aa39.setAa39seg((chkAa39seg.isSelected() ? 1 : 0)); 
		aa39.setAa39ter((chkAa39ter.isSelected() ? 1 : 0)); 
		aa39.setAa39qua((chkAa39qua.isSelected() ? 1 : 0)); 
		aa39.setAa39qui((chkAa39qui.isSelected() ? 1 : 0)); 
		aa39.setAa39sex((chkAa39sex.isSelected() ? 1 : 0)); 
		aa39.setAa39sab((chkAa39sab.isSelected() ? 1 : 0)); 
		aa39.setAa39dom((chkAa39dom.isSelected() ? 1 : 0)); 
	}

	/*Métodos da superclass*/
	@Override
	public ParametrosWhere getWhereNavegacao() {
		// Navigation lists only records whose aa39acompdt is 0.
		return ParametrosWhere.createWhere("aa39acompdt = 0");
	}
	
	/*Métodos da superclass*/
	@Override																				
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec objetoFiltro) {
		// Adds the user filter only when the code field has text. Both sides are uppercased, so
		// typing "abc" matches a stored "ABC".
		ParametrosWhere pw = super.comporObjetoBusca(objetoFiltro);
		if (nvgAa39user.getValorString()!=null) pw.addWhere("AND","UPPER(aa30user) = :user","user",nvgAa39user.getValorString().toUpperCase());
		return pw;
	}
	
	@Override
	public String getJoinNoFetchNavegacao() {
		// Must stay equivalent to the join passed to the constructor, because the search filter
		// refers to aa30user from Aa30.
		return " INNER JOIN Aa30 ON aa30id = aa39user ";
	}

	/**
	 * Entre re-enables both dates and restores the full 01/01/1900 to 31/12/2100 range,
	 * overwriting whatever the user had typed.
	 */
	private void rdoEntreActionPerformed(ActionEvent e) {
		txtAa39DtI.setHabilitado(true);
		txtAa39DtF.setHabilitado(true);
		txtAa39DtI.setText("01/01/1900");
		txtAa39DtF.setText("31/12/2100");
	}

	/**
	 * A partir de keeps only a start date, defaulting to today, and blanks and disables the end
	 * date.
	 */
	private void rdoAPartirActionPerformed(ActionEvent e) {
		txtAa39DtI.setHabilitado(true);
		txtAa39DtF.setHabilitado(false);
		txtAa39DtI.setValor(new Date());
		txtAa39DtF.setText("");		
	}

	/**
	 * Antes de keeps only an end date, defaulting to 31/12/2100, and blanks and disables the start
	 * date.
	 */
	private void rdoAntesDeActionPerformed(ActionEvent e) {
		txtAa39DtI.setHabilitado(false);
		txtAa39DtF.setHabilitado(true);
		txtAa39DtI.setText("");
		txtAa39DtF.setText("31/12/2100");		
	}

	/**
	 * Em sets the widgets exactly as A partir de does. The two differ only in comporObjeto, which
	 * copies the start date into the end date for Em.
	 */
	private void rdoEmActionPerformed(ActionEvent e) {
		txtAa39DtI.setHabilitado(true);
		txtAa39DtF.setHabilitado(false);
		txtAa39DtI.setValor(new Date());
		txtAa39DtF.setText("");		
	}
	
	/**
	 * Read-only accessors for the widgets built in initComponents; each returns null if called
	 * before the constructor finishes.
	 */
	public ComboBox getCmbAa39ctrlmsg() {
		return cmbAa39ctrlmsg;
	}

	public ComboBox getCmbAa39ctrlreg() {
		return cmbAa39ctrlreg;
	}

	public ControleDeNavegacao getControleAa39user() {
		return controleAa39user;
	}

	public Label getLabelAa39user() {
		return labelAa39user;
	}

	public Label getLblAa39ctrlmsg() {
		return lblAa39ctrlmsg;
	}

	public Label getLblAa39ctrlreg() {
		return lblAa39ctrlreg;
	}

	public Label getLblAa39msg() {
		return lblAa39msg;
	}

	public Label getLblAa39nome() {
		return lblAa39nome;
	}

	public Label getLblAa39sql() {
		return lblAa39sql;
	}

	public TextFieldNavegacao getNvgAa39user() {
		return nvgAa39user;
	}

	public ScrollPane getScrAa39sql() {
		return scrAa39sql;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoEntre() {
		return rdoEntre;
	}

	public RadioButton getRdoAPartir() {
		return rdoAPartir;
	}

	public RadioButton getRdoAntesDe() {
		return rdoAntesDe;
	}

	public RadioButton getRdoEm() {
		return rdoEm;
	}

	public TextFieldData getTxtAa39DtI() {
		return txtAa39DtI;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtAa39DtF() {
		return txtAa39DtF;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldHora getTxtAa39HF() {
		return txtAa39HF;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldHora getTxtAa39HI() {
		return txtAa39HI;
	}

	public CheckBox getChkAa39seg() {
		return chkAa39seg;
	}

	public CheckBox getChkAa39ter() {
		return chkAa39ter;
	}

	public CheckBox getChkAa39qua() {
		return chkAa39qua;
	}

	public CheckBox getChkAa39qui() {
		return chkAa39qui;
	}

	public CheckBox getChkAa39sab() {
		return chkAa39sab;
	}

	public CheckBox getChkAa39sex() {
		return chkAa39sex;
	}

	public CheckBox getChkAa39dom() {
		return chkAa39dom;
	}

	public ScrollPane getScrAa39msg() {
		return scrAa39msg;
	}

	public TextArea getTxtAa39msg() {
		return txtAa39msg;
	}

	public TextArea getTxtAa39sql() {
		return txtAa39sql;
	}
	/**
	 * Every widget field below is created only in initComponents and is reachable from outside
	 * only through the getters above.
	 */
	private Label lblAa39msg;
	private Label lblAa39sql;
	private ScrollPane scrAa39sql;
	private TextArea txtAa39sql;
	private Label lblAa39ctrlreg;
	private ComboBox cmbAa39ctrlreg;
	private Label lblAa39ctrlmsg;
	private ComboBox cmbAa39ctrlmsg;
	private Label lblAa39nome;
	private TextFieldNavegacao nvgAa39user;
	private Label labelAa39user;
	private Panel panel1;
	private Panel panel2;
	private RadioButton rdoEntre;
	private RadioButton rdoAPartir;
	private RadioButton rdoAntesDe;
	private RadioButton rdoEm;
	private TextFieldData txtAa39DtI;
	private Label label1;
	private TextFieldData txtAa39DtF;
	private Panel panel3;
	private TextFieldHora txtAa39HF;
	private Label label3;
	private TextFieldHora txtAa39HI;
	private CheckBox chkAa39seg;
	private CheckBox chkAa39ter;
	private CheckBox chkAa39qua;
	private CheckBox chkAa39qui;
	private CheckBox chkAa39sab;
	private CheckBox chkAa39sex;
	private CheckBox chkAa39dom;
	private ScrollPane scrAa39msg;
	private TextArea txtAa39msg;
	private Label lblAa39ctrlreg2;
	/**
	 * Links the user field and the name label to Aa30 lookups; it is set near the end of
	 * initComponents and read in exibirObjeto and comporObjeto.
	 */
	private ControleDeNavegacao controleAa39user;
}
