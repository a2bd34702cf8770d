package sam.cliente.swing.tarefas.cas;
import java.awt.Dialog;
import java.awt.Frame;
import java.util.Map;

import sam.business.cgs.Ab01BO;
import sam.business.cgs.Ab80BO;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa31DAO;
import sam.dao.cas.Aa802DAO;
import sam.dao.cas.Aa80DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab805DAO;
import sam.dao.cgs.Ab80DAO;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cas.Aa80;

/**
 * Tela para gerenciamento das entidades.
 */
@Custom(projeto = "Condupar")
public class CAS0601 extends TelaCadastro {

	// Tela
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80fcccta;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80fccdigcta;
	private sam.cliente.swing.kernel.componentes.Panel panel23;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fdescdias;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fdesccond;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80fdescTxCond;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb80fdescdias;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fviapgto;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fviapgto;
	private sam.cliente.swing.kernel.componentes.Label label24;
	private javax.swing.JLabel label34;

	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80frural;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fempreita;
	private javax.swing.JLabel label35;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80fcno;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fcccta2;

	private sam.cliente.swing.kernel.componentes.Panel panel21;

	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod0;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fmsg1;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fmsg2;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fmsg3;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fmsg4;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane8;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg0;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane9;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg1;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane10;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg3;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane11;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg2;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane12;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg4;

	private sam.cliente.swing.kernel.componentes.Panel panel24;
	private sam.cliente.swing.kernel.componentes.Panel panel25;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80tstr0;
	private sam.cliente.swing.kernel.componentes.Label lblAb80tstr0;

	private sam.cliente.swing.kernel.componentes.Label lblAb80tvlr0;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80tvlr0;

	private sam.cliente.swing.kernel.componentes.Label lblAb80tstr1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80tstr1;
	private sam.cliente.swing.kernel.componentes.Label lblAb80tvlr1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80tvlr1;
	private sam.cliente.swing.kernel.componentes.Panel pnlAb805sT;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane19;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprAb805sT;
	private sam.cliente.swing.kernel.componentes.Label labelAb18docfatport2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80tfcf;

	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane15;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprAb804s;

	private sam.cliente.swing.kernel.componentes.Panel panel26;
	private sam.cliente.swing.kernel.componentes.Label labelAb80rsup;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80rsup;
	private sam.cliente.swing.kernel.componentes.Label lblNaRep;
	private sam.cliente.swing.kernel.componentes.Label labelAb80ruser;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80ruser;

	private sam.cliente.swing.kernel.componentes.Panel panel27;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80rstr0;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rstr0;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rvlr0;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80rvlr0;

	private sam.cliente.swing.kernel.componentes.Label lblAb80rstr1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80rstr1;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rvlr1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80rvlr1;
	private sam.cliente.swing.kernel.componentes.Panel pnlAb805sR;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane16;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprAb805sR;

	private sam.cliente.swing.kernel.componentes.Panel panel28;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rdepir;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb80rdepir;
	private sam.cliente.swing.kernel.componentes.Panel panel29;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAb80rsccpv0;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAb80rsccpv1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80rscctxcom;

	private sam.cliente.swing.kernel.componentes.Label label14;
	private sam.cliente.swing.kernel.componentes.Label label15;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb80rsccscf;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb80rsccsgc;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane13;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80rsccmsg;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rmsg;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80rsccfbc;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80rsccfdoc;
	private sam.cliente.swing.kernel.componentes.Label label16;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80rscclcto;
	private sam.cliente.swing.kernel.componentes.Label label17;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80rsccdtcred;

	private sam.cliente.swing.kernel.componentes.Label lblCodigo;
	private sam.cliente.swing.kernel.componentes.Label lblAb80codigo;
	private sam.cliente.swing.kernel.componentes.Label lblAa80na;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80na;
	private sam.cliente.swing.kernel.componentes.Label lblAa80nome;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80nome;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCNPJ;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCPF;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoOutros;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80ni;
	private sam.cliente.swing.kernel.componentes.Label lblF10PesquisaPorPalavras;

	private ControleDeNavegacao controleAa80pais;
	private ControleDeNavegacao controleAa80regiao;
	private ControleDeNavegacao controleAa80cep;
	private ControleDeNavegacao controleAa60uf;
	private ControleDeNavegacao controleAa80municipio;

	private ControleDeNavegacao controleAa80cepcp;

	private ControleDeNavegacao controleAb801cr;

	private ControleDeNavegacao controleAb801cl;
	private ControleDeNavegacao controleAb80regTrib;
	private ControleDeNavegacao controleAb80tipo;
	private ControleDeNavegacao controleAb80cport;
	private ControleDeNavegacao controleAb80coper;
	private ControleDeNavegacao controleAb80cpcd;
	private ControleDeNavegacao controleAb80ctabPreco;
	private ControleDeNavegacao controleAb80cviapgto;
	private ControleDeNavegacao controleAb80ccondpagto;
	private ControleDeNavegacao controleAb80cramo;
	private ControleDeNavegacao controleAb80cdespacho;
	private ControleDeNavegacao controleAb80credespacho;
	private ControleDeNavegacao controleAb80cmsg1;
	private ControleDeNavegacao controleAb80cmsg2;
	private ControleDeNavegacao controleAb80cmsg3;
	private ControleDeNavegacao controleAb80cmsg4;
	private ControleDeNavegacao controleAb80crep0;
	private ControleDeNavegacao controleAb80crep1;
	private ControleDeNavegacao controleAb80crep2;
	private ControleDeNavegacao controleAb80crep3;
	private ControleDeNavegacao controleAb80crep4;
	private ControleDeNavegacao controleAb80cccep;
	private ControleDeNavegacao controleAa60ccuf;
	private ControleDeNavegacao controleAb80ccmunicipio;
	private ControleDeNavegacao controleAb80cccepcp;
	private ControleDeNavegacao controleAb80cecep;
	private ControleDeNavegacao controleAa60ceuf;
	private ControleDeNavegacao controleAb80cemunicipio;
	private ControleDeNavegacao controleAb80cecepcp;
	private ControleDeNavegacao controleAb80ententrega;
	private ControleDeNavegacao controleAb80eregiao;
	private ControleDeNavegacao controleAb80cbanco;
	private ControleDeNavegacao controleAb80cdesctxcondvar;
	private ControleDeNavegacao controleAb80fport;
	private ControleDeNavegacao controleAb80foper;
	private ControleDeNavegacao controleAb80fcondpagto;
	private ControleDeNavegacao controleAb80fviapgto;
	private ControleDeNavegacao controleAb80framo;
	private ControleDeNavegacao controleAb80fpcd;
	private ControleDeNavegacao controleAb80fdespacho;
	private ControleDeNavegacao controleAb80fredespacho;
	private ControleDeNavegacao controleAb80ftabPreco;
	private ControleDeNavegacao controleAb80fmsg1;
	private ControleDeNavegacao controleAb80fmsg2;
	private ControleDeNavegacao controleAb80fmsg3;
	private ControleDeNavegacao controleAb80fmsg4;

	private ControleDeNavegacao controleAb80tfcf;
	private ControleDeNavegacao controleAb804veiculo;

	private ControleDeNavegacao controleAb80rsup;
	private ControleDeNavegacao controleAb80ruser;
	private ControleDeNavegacao controleAb80rsccfbc;
	private ControleDeNavegacao controleAb80rsccfdoc;

	private ControleDeNavegacao controleAb802clas;

	private ControleDeNavegacao controleAb805ctaC;
	private ControleDeNavegacao controleAb805ctaF;
	private ControleDeNavegacao controleAb805ctaT;
	private ControleDeNavegacao controleAb805ctaR;
	private ControleDeNavegacao controleAb806uf;
	private ControleDeNavegacao controleAb806municipio;
	private ControleDeNavegacao controleAb806cep;

	private Aa131DAO aa131dao;
	private Aa31DAO aa31dao;
	private Aa80DAO aa80dao;
	private Aa802DAO aa802dao;
	private Ab01DAO ab01dao;
	private Ab03DAO ab03dao;
	private Ab80DAO ab80dao;
	private Ab805DAO ab805dao;
	private Ab01BO ab01bo;
	private Ab80BO ab80bo;

	private Aa80 entidade = null;

	private Decimal limiteUsuario;

	private boolean acessaCli;

	private boolean acessaFor;

	private boolean acessaTra;
	private boolean acessaRep;

	private boolean acessaEntNaoCar;

	private boolean usuarioComRestricaoAb80;

	private Map<Integer, String> mapNomeByCpo;

	private Map<String, Integer> mapCpoByNome;

	private TextFieldString[] arrayTxtCodigo = new TextFieldString[3];

	/**
	 * Construtor.
	 */
	public CAS0601(Frame parent) {
		super(parent, new Aa80(),
				new String[] { "ab80codigo;Código", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
						"aa80.aa80ti;Tipo Inscrição", "aa80.aa80ni;Inscrição", "ab80cli;Cliente",
						"ab80for;Fornecedor", "ab80trans;Transportadora", "ab80rep;Representante" },
				new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;C", "aa80.aa80nome;Nome Completo;N",
						"aa80.aa80ti;Tipo Inscrição;N", "aa80.aa80ni;Inscrição;N", "ab80cli;Cliente;N",
						"ab80for;Fornecedor;N", "ab80trans;Transportadora;N", "ab80rep;Representante;N" },
				"INNER JOIN Ab80 ON aa80id = ab80ent");
		setTitle("CAS0601 - Entidades");
		initComponents();
	}

	/**
	 * Construtor a partir de um Dialog, com a entidade informada.
	 * 
	 * @param parent Dialog parent
	 * @param entidade entidade da tela
	 */
	public CAS0601(Dialog parent, Aa80 entidade) {
		super(parent, new Aa80(),
				new String[] { "ab80codigo;Código", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
						"aa80.aa80ti;Tipo Inscrição", "aa80.aa80ni;Inscrição", "ab80cli;Cliente",
						"ab80for;Fornecedor", "ab80trans;Transportadora", "ab80rep;Representante" },
				new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;C", "aa80.aa80nome;Nome Completo;N",
						"aa80.aa80ti;Tipo Inscrição;N", "aa80.aa80ni;Inscrição;N", "ab80cli;Cliente;N",
						"ab80for;Fornecedor;N", "ab80trans;Transportadora;N", "ab80rep;Representante;N" },
				"INNER JOIN Ab80 ON aa80id = ab80ent");

		setTitle("CAS0601 - Entidades");
		initComponents();
		this.entidade = entidade;
	}

}
