package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.GregorianCalendar;
import javax.swing.UIManager;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;

public class SCF0803 extends TelaProcesso {

  private TabbedPane tabPrincipal;
  private TextFieldNavegacao nvgAb80ent;
  private TextFieldNavegacao nvgAa80na;
  private TextFieldNavegacao nvgAa80ni;
  private TextFieldNavegacao nvgAa80cep;
  private TextFieldString txtAa80nome;
  private TextFieldNavegacao nvgAa80municipio;
  private TextFieldNavegacao nvgAa64nome;
  private TextFieldNavegacao nvgAa66nome;
  private TabbedPane tabEntidade;
  private TextFieldNavegacao nvgAb80cport;
  private Label lblPortadorC;
  private TextFieldNavegacao nvgAb80coper;
  private Label lblOperC;
  private TextFieldNavegacao nvgAb80ctabPreco;
  private Label lblTabPrecoC;
  private TextFieldNavegacao nvgAb80ccondpagto;
  private Label lblCondPagtoC;
  private TextFieldNavegacao nvgAb80cramo;
  private Label lblRamoC;
  private TextFieldNavegacao nvgAb80cpcd;
  private Label lblParamC;
  private TextFieldNavegacao nvgAb80crep0;
  private TextFieldNavegacao nvgAb80crep1;
  private TextFieldNavegacao nvgAb80crep2;
  private TextFieldNavegacao nvgAb80crep3;
  private TextFieldNavegacao nvgAb80crep4;
  private Label lblNaRep0;
  private Label lblNaRep1;
  private Label lblNaRep2;
  private Label lblNaRep3;
  private Label lblNaRep4;
  private Label lblPortadorF;
  private TextFieldNavegacao nvgAb80framo;
  private TextFieldNavegacao nvgAb80fpcd;
  private TextFieldNavegacao nvgAb80ftabPreco;
  private TextFieldNavegacao nvgAb80fcondpagto;
  private TextFieldNavegacao nvgAb80foper;
  private TextFieldNavegacao nvgAb80fport;
  private Label lblRamoF;
  private Label lblParamF;
  private Label lblTabPrecoF;
  private Label lblCondPagtoF;
  private Label lblOperF;
  private TextFieldNavegacao nvgAb15RealizarI;
  private Label lblAb15RealizarI;
  private ButtonList btlAb15Realizar;
  private TextFieldNavegacao nvgAb15RealizarF;
  private Label lblAb15RealizarF;
  private RadioButton rdoRealizarPrevisao;
  private RadioButton rdoRealizarReal;
  private RadioButton rdoRealizarRealPrev;
  private TextFieldData txtRealizarVctoI;
  private TextFieldData txtRealizarVctoF;
  private RadioButton rdoRealizarVctoReal;
  private RadioButton rdoRealizarVctoNominal;
  private TextFieldNavegacao nvgAb02RealizarI;
  private Label lblAb02RealizarI;
  private TextFieldNavegacao nvgAb02RealizarF;
  private Label lblAb02RealizarF;
  private ButtonList btlAb02Realizar;
  private TextFieldNavegacao nvgAb19RealizarF;
  private Label lblAb19RealizarF;
  private TextFieldNavegacao nvgAb19RealizarI;
  private Label lblAb19RealizarI;
  private ButtonList btlAb19Realizar;
  private Button btnRealizarEnt;
  private Spread sprRealizarEntRec;
  private Spread sprRealizarEntPag;
  private TextFieldNavegacao nvgAb15RealizadoI;
  private Label lblAb15RealizadoI;
  private ButtonList btlAb15Realizado;
  private TextFieldNavegacao nvgAb15RealizadoF;
  private Label lblAb15RealizadoF;
  private TextFieldData txtRealizadoPgtoI;
  private TextFieldData txtRealizadoPgtoF;
  private TextFieldNavegacao nvgAb02RealizadoI;
  private Label lblAb02RealizadoI;
  private TextFieldNavegacao nvgAb02RealizadoF;
  private Label lblAb02RealizadoF;
  private ButtonList btlAb02Realizado;
  private TextFieldNavegacao nvgAb19RealizadoF;
  private Label lblAb19RealizadoF;
  private TextFieldNavegacao nvgAb19RealizadoI;
  private Label lblAb19RealizadoI;
  private ButtonList btlAb19Realizado;
  private Spread sprRealizadoEntRec;
  private Spread sprRealizadoEntPag;
  private Button btnRealizadoEnt;
  private Spread sprEntTes;
  private TextFieldNavegacao nvgAb15NatEntI;
  private Label lblAb15NatEntI;
  private ButtonList btlAb15NatEnt;
  private TextFieldNavegacao nvgAb15NatEntF;
  private Label lblAb15NatEntF;
  private RadioButton rdoNatEntPrevisao;
  private RadioButton rdoNatEntReal;
  private RadioButton rdoNatEntRealPrev;
  private TextFieldData txtNatEntVctoI;
  private TextFieldData txtNatEntVctoF;
  private RadioButton rdoNatEntVctoReal;
  private RadioButton rdoNatEntVctoNominal;
  private Spread sprVales;

  private void inicializar() {

    // DAO's
    aa131Dao = RootDAO.factory.getAa131DAO();
    ab80Dao = RootDAO.factory.getAb80DAO();
    da02Dao = RootDAO.factory.getDa02DAO();
    da021Dao = RootDAO.factory.getDa021DAO();
    da0211Dao = RootDAO.factory.getDa0211DAO();
    da022Dao = RootDAO.factory.getDa022DAO();
    da101Dao = RootDAO.factory.getDa101DAO();
    da11Dao = RootDAO.factory.getDa11DAO();
    da112Dao = RootDAO.factory.getDa112DAO();
    ea01Dao = RootDAO.factory.getEa01DAO();
    ea011Dao = RootDAO.factory.getEa011DAO();
    ab39Dao = RootDAO.factory.getAb39DAO();

    // BO's da aplicação
    da112bo = ProcessoMultitec.factory.getDa112BO();
    scfbo = ProcessoMultitec.factory.getSCFBO();
    srfbo = ProcessoMultitec.factory.getSRFBO();
    ea01bo = ProcessoMultitec.factory.getEa01BO();

    // Date de trabalho desta tela
    data = new GregorianCalendar();
    MetodosDiversos.zerarTempoCalendar(data);
    // Primeiro dia do mês corrente
    dtInicialMes = new GregorianCalendar();
    dtInicialMes.setTime(new Date());
    dtInicialMes.set(GregorianCalendar.DAY_OF_MONTH, 1);
    // Último dia do mês corrente
    dtFinalMes = new GregorianCalendar();
    dtFinalMes.setTime(new Date());
    dtFinalMes.set(GregorianCalendar.DAY_OF_MONTH, dtFinalMes.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));

    tabPrincipal.setMnemonicAt(0, KeyEvent.VK_1);
    tabPrincipal.setMnemonicAt(1, KeyEvent.VK_2);
    tabPrincipal.setMnemonicAt(2, KeyEvent.VK_3);
    tabPrincipal.setMnemonicAt(3, KeyEvent.VK_4);
    tabPrincipal.setMnemonicAt(4, KeyEvent.VK_5);
    tabPrincipal.setMnemonicAt(5, KeyEvent.VK_6);
    tabPrincipal.setMnemonicAt(6, KeyEvent.VK_7);
    tabPrincipal.setMnemonicAt(7, KeyEvent.VK_8);
    tabPrincipal.setMnemonicAt(8, KeyEvent.VK_9);
    tabPrincipal.setMnemonicAt(9, KeyEvent.VK_0);

    // tabMnemonic 1
    tabEntidade.setMnemonicAt(0, KeyEvent.VK_D);
    tabEntidade.setMnemonicAt(1, KeyEvent.VK_R);
    tabEntidade.setMnemonicAt(2, KeyEvent.VK_E);
    tabEntidade.setMnemonicAt(3, KeyEvent.VK_T);
    tabEntidade.setMnemonicAt(4, KeyEvent.VK_N);
    tabEntidade.setMnemonicAt(5, KeyEvent.VK_C);
    tabEntidade.setMnemonicAt(6, KeyEvent.VK_O);

    // Controle de navegação ab80 geral
    controleAb80 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("(ab80cli = :cli OR ab80for = :for) " //$NON-NLS-1$
            + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), new String[]{"cli", "for"}, //$NON-NLS-1$ //$NON-NLS-2$
            new Object[]{Integer.valueOf(1), Integer.valueOf(1)});
      }

      @Override
      protected void preencherComponentes(final Object[] objs, final int idx) {
        super.preencherComponentes(objs, idx);
        final Ab80 ab80 = (Ab80) controleAb80.getObjeto();
        exibirDadosEntidade(ab80);
        limparDadosEntidade();

      }
    };

    controleAb80.adicionaComponente(nvgAb80ent, "ab80codigo");
    controleAb80.adicionaComponente(nvgAa80na, "aa80na");
    controleAb80.adicionaComponente(nvgAa80ni, "aa80ni");
    controleAb80.adicionaComponente(txtAa80nome, "aa80nome");
    // Controle de navegação aa80pais geral
    controleAa80pais = new ControleDeNavegacao(Aa66.class);
    controleAa80pais.adicionaComponente(nvgAa66nome, "aa66nome");
    controleAa80regiao = new ControleDeNavegacao(Aa64.class);
    controleAa80regiao.adicionaComponente(nvgAa64nome, "aa64nome");
    controleAa80cep = new ControleDeNavegacao(Aa62.class, "INNER JOIN Aa601 ON aa62municipio = aa601id INNER JOIN Aa60 ON aa601uf = aa60id");
    controleAa80cep.adicionaComponente(nvgAa80cep, "aa62cep");
    controleAa60 = new ControleDeNavegacao(Aa60.class);
    controleAa60.adicionaComponente(nvgAa60uf, "aa60uf");
    controleAa80municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id");
    controleAa80municipio.adicionaComponente(nvgAa80municipio, "aa601nome");
    // Controles de navegação Ab80 cliente
    controleAb80cport = new ControleDeNavegacao(Ab02.class);
    controleAb80cport.adicionaComponente(nvgAb80cport, "ab02codigo");
    controleAb80cport.adicionaComponente(lblPortadorC, "ab02nome");
    controleAb80coper = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer()), "grupo",
            Integer.valueOf(1));
      }
    };
    controleAb80coper.adicionaComponente(nvgAb80coper, "ab19codigo");
    controleAb80coper.adicionaComponente(lblOperC, "ab19descr");
    controleAb80cpcd = new ControleDeNavegacao(Ab18.class);
    controleAb80cpcd.adicionaComponente(nvgAb80cpcd, "ab18codigo");
    controleAb80cpcd.adicionaComponente(lblParamC, "ab18descr");
    controleAb80ctabPreco = new ControleDeNavegacao(Ab60.class);
    controleAb80ctabPreco.adicionaComponente(nvgAb80ctabPreco, "ab60codigo");
    controleAb80ctabPreco.adicionaComponente(lblTabPrecoC, "ab60descr");
    controleAb80ccondpagto = new ControleDeNavegacao(Ab31.class);
    controleAb80ccondpagto.adicionaComponente(nvgAb80ccondpagto, "ab31codigo");
    controleAb80ccondpagto.adicionaComponente(lblCondPagtoC, "ab31nome");
    controleAb80cramo = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer()), "grupo",
            Integer.valueOf(3));
      }
    };
    controleAb80cramo.adicionaComponente(nvgAb80cramo, "ab19codigo");
    controleAb80cramo.adicionaComponente(lblRamoC, "ab19descr");
    controleAb80crep0 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep0.adicionaComponente(nvgAb80crep0, "ab80codigo");
    controleAb80crep0.adicionaComponente(lblNaRep0, "aa80na");
    controleAb80crep1 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep1.adicionaComponente(nvgAb80crep1, "ab80codigo");
    controleAb80crep1.adicionaComponente(lblNaRep1, "aa80na");
    controleAb80crep2 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep2.adicionaComponente(nvgAb80crep2, "ab80codigo");
    controleAb80crep2.adicionaComponente(lblNaRep2, "aa80na");
    controleAb80crep3 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep3.adicionaComponente(nvgAb80crep3, "ab80codigo");
    controleAb80crep3.adicionaComponente(lblNaRep3, "aa80na");
    controleAb80crep4 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep4.adicionaComponente(nvgAb80crep4, "ab80codigo");
    controleAb80crep4.adicionaComponente(lblNaRep4, "aa80na");
    // Controles de navegação Ab80 fornecedor
    controleAb80fport = new ControleDeNavegacao(Ab02.class);
    controleAb80fport.adicionaComponente(nvgAb80fport, "ab02codigo");
    controleAb80fport.adicionaComponente(lblPortadorF, "ab02nome");
    controleAb80foper = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SCF0803.this.getIdClientServer()), "grupo",
            Integer.valueOf(1));
      }
    };
    controleAb80foper.adicionaComponente(nvgAb80foper, "ab19codigo");
    controleAb80foper.adicionaComponente(lblOperF, "ab19descr");
    controleAb80ftabPreco = new ControleDeNavegacao(Ab60.class);
    controleAb80ftabPreco.adicionaComponente(nvgAb80ftabPreco, "ab60codigo");
    controleAb80ftabPreco.adicionaComponente(lblTabPrecoF, "ab60descr");
    controleAb80fcondpagto = new ControleDeNavegacao(Ab31.class);
    controleAb80fcondpagto.adicionaComponente(nvgAb80fcondpagto, "ab31codigo");
    controleAb80fcondpagto.adicionaComponente(lblCondPagtoF, "ab31nome");
    controleAb80framo = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SCF0803.this.getIdClientServer()), "grupo",
            Integer.valueOf(3));
      }
    };
    controleAb80framo.adicionaComponente(nvgAb80framo, "ab19codigo");
    controleAb80framo.adicionaComponente(lblRamoF, "ab19descr");
    controleAb80fpcd = new ControleDeNavegacao(Ab18.class);
    controleAb80fpcd.adicionaComponente(nvgAb80fpcd, "ab18codigo");
    controleAb80fpcd.adicionaComponente(lblParamF, "ab18descr");

    // Datas default para a realizar
    txtRealizarVctoI.setExibeDefault(true);
    txtRealizarVctoF.setExibeDefault(true);
    txtRealizarVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtRealizarVctoF.setText("31/12/2099"); //$NON-NLS-1$

    controleAb02RealizarIni = new ControleDeNavegacao(Ab02.class);
    controleAb02RealizarIni.adicionaComponente(nvgAb02RealizarI, "ab02codigo");
    controleAb02RealizarIni.adicionaComponente(lblAb02RealizarI, "ab02nome");
    controleAb02RealizarFin = new ControleDeNavegacao(Ab02.class);
    controleAb02RealizarFin.adicionaComponente(nvgAb02RealizarF, "ab02codigo");
    controleAb02RealizarFin.adicionaComponente(lblAb02RealizarF, "ab02nome");
    btlAb02Realizar.configurarButtonList(this, "Portadores Financeiros",
        new String[]{"ab02codigo;Código", "ab02nome;Nome"}, controleAb02RealizarIni, controleAb02RealizarFin);

    controleAb19RealizarIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19RealizarIni.adicionaComponente(nvgAb19RealizarI, "ab19codigo");
    controleAb19RealizarIni.adicionaComponente(lblAb19RealizarI, "ab19descr");
    controleAb19RealizarFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19RealizarFin.adicionaComponente(nvgAb19RealizarF, "ab19codigo");
    controleAb19RealizarFin.adicionaComponente(lblAb19RealizarF, "ab19descr");
    btlAb19Realizar.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19RealizarIni, controleAb19RealizarFin);

    controleAb15RealizarIni = new ControleDeNavegacao(Ab15.class);
    controleAb15RealizarIni.adicionaComponente(nvgAb15RealizarI, "ab15codigo");
    controleAb15RealizarIni.adicionaComponente(lblAb15RealizarI, "ab15nome");
    controleAb15RealizarFin = new ControleDeNavegacao(Ab15.class);
    controleAb15RealizarFin.adicionaComponente(nvgAb15RealizarF, "ab15codigo");
    controleAb15RealizarFin.adicionaComponente(lblAb15RealizarF, "ab15nome");
    btlAb15Realizar.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15RealizarIni, controleAb15RealizarFin);

    sprRealizarEntRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("Comis") //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(6));
    sprRealizarEntRec.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$

    sprRealizarEntRec.setPermiteInclusao(false);
    sprRealizarEntRec.setPermiteExclusao(false);
    sprRealizarEntRec.configuraSpread();

    sprRealizarEntPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("Comis") //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(6));
    sprRealizarEntPag.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$

    sprRealizarEntPag.setPermiteInclusao(false);
    sprRealizarEntPag.setPermiteExclusao(false);
    sprRealizarEntPag.configuraSpread();

    txtRealizadoPgtoI.setExibeDefault(true);
    txtRealizadoPgtoF.setExibeDefault(true);
    txtRealizadoPgtoI.setValor(dtInicialMes.getTime());
    txtRealizadoPgtoF.setValor(dtFinalMes.getTime());

    controleAb02RealizadoIni = new ControleDeNavegacao(Ab02.class);
    controleAb02RealizadoIni.adicionaComponente(nvgAb02RealizadoI, "ab02codigo");
    controleAb02RealizadoIni.adicionaComponente(lblAb02RealizadoI, "ab02nome");
    controleAb02RealizadoFin = new ControleDeNavegacao(Ab02.class);
    controleAb02RealizadoFin.adicionaComponente(nvgAb02RealizadoF, "ab02codigo");
    controleAb02RealizadoFin.adicionaComponente(lblAb02RealizadoF, "ab02nome");
    btlAb02Realizado.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"},
        controleAb02RealizadoIni, controleAb02RealizadoFin);

    controleAb19RealizadoIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19RealizadoIni.adicionaComponente(nvgAb19RealizadoI, "ab19codigo");
    controleAb19RealizadoIni.adicionaComponente(lblAb19RealizadoI, "ab19descr");
    controleAb19RealizadoFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19RealizadoFin.adicionaComponente(nvgAb19RealizadoF, "ab19codigo");
    controleAb19RealizadoFin.adicionaComponente(lblAb19RealizadoF, "ab19descr");
    btlAb19Realizado.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19RealizadoIni, controleAb19RealizadoFin);

    controleAb15RealizadoIni = new ControleDeNavegacao(Ab15.class);
    controleAb15RealizadoIni.adicionaComponente(nvgAb15RealizadoI, "ab15codigo");
    controleAb15RealizadoIni.adicionaComponente(lblAb15RealizadoI, "ab15nome");
    controleAb15RealizadoFin = new ControleDeNavegacao(Ab15.class);
    controleAb15RealizadoFin.adicionaComponente(nvgAb15RealizadoF, "ab15codigo");
    controleAb15RealizadoFin.adicionaComponente(lblAb15RealizadoF, "ab15nome");
    btlAb15Realizado.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15RealizadoIni, controleAb15RealizadoFin);

    sprRealizadoEntRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Baixa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Pagamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("Comis") //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(6));
    sprRealizadoEntRec.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$

    sprRealizadoEntRec.setPermiteInclusao(false);
    sprRealizadoEntRec.setPermiteExclusao(false);
    sprRealizadoEntRec.configuraSpread();

    sprRealizadoEntPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Baixa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Pagamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("Comis") //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(6));
    sprRealizadoEntPag.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$

    sprRealizadoEntPag.setPermiteInclusao(false);
    sprRealizadoEntPag.setPermiteExclusao(false);
    sprRealizadoEntPag.configuraSpread();

    sprEntTes.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaInteger(false, true, 0, 999999).setNome("Número").setEditavel(false).setLarguraTexto(6)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprEntTes.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$

    sprEntTes.setPermiteInclusao(false);
    sprEntTes.setPermiteExclusao(false);
    sprEntTes.configuraSpread();

    // Natureza - Entradas
    chkNatEntConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    chkNatEntConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtNatEntPgtoI.setExibeDefault(true);
    txtNatEntPgtoF.setExibeDefault(true);
    txtNatEntPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtNatEntPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtNatEntVctoI.setExibeDefault(true);
    txtNatEntVctoF.setExibeDefault(true);
    txtNatEntVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtNatEntVctoF.setText("31/12/2100"); //$NON-NLS-1$
    controleAb02NatEntIni = new ControleDeNavegacao(Ab02.class);
    controleAb02NatEntIni.adicionaComponente(nvgAb02NatEntI, "ab02codigo");
    controleAb02NatEntIni.adicionaComponente(lblAb02NatEntI, "ab02nome");
    controleAb02NatEntFin = new ControleDeNavegacao(Ab02.class);
    controleAb02NatEntFin.adicionaComponente(nvgAb02NatEntF, "ab02codigo");
    controleAb02NatEntFin.adicionaComponente(lblAb02NatEntF, "ab02nome");
    btlAb02NatEnt.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"},
        controleAb02NatEntIni, controleAb02NatEntFin);

    controleAb19NatEntIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19NatEntIni.adicionaComponente(nvgAb19NatEntI, "ab19codigo");
    controleAb19NatEntIni.adicionaComponente(lblAb19NatEntI, "ab19descr");
    controleAb19NatEntFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19NatEntFin.adicionaComponente(nvgAb19NatEntF, "ab19codigo");
    controleAb19NatEntFin.adicionaComponente(lblAb19NatEntF, "ab19descr");
    btlAb19NatEnt.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19NatEntIni, controleAb19NatEntFin);

    controleAb15NatEntIni = new ControleDeNavegacao(Ab15.class);
    controleAb15NatEntIni.adicionaComponente(nvgAb15NatEntI, "ab15codigo");
    controleAb15NatEntIni.adicionaComponente(lblAb15NatEntI, "ab15nome");
    controleAb15NatEntFin = new ControleDeNavegacao(Ab15.class);
    controleAb15NatEntFin.adicionaComponente(nvgAb15NatEntF, "ab15codigo");
    controleAb15NatEntFin.adicionaComponente(lblAb15NatEntF, "ab15nome");
    btlAb15NatEnt.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15NatEntIni, controleAb15NatEntFin);

    sprNatEnt.adicionaColuna(new ColunaString(9).setNome("Natureza").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprNatEnt.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //$NON-NLS-1$
    sprNatEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprNatEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprNatEnt.setColumnColor("Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprNatEnt.setColumnColor("Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprNatEnt.setPermiteInclusao(false);
    sprNatEnt.setPermiteExclusao(false);
    sprNatEnt.configuraSpread();

    // Centro de Custo - Entradas
    chkCCEntConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    chkCCEntConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtCCEntPgtoI.setExibeDefault(true);
    txtCCEntPgtoF.setExibeDefault(true);
    txtCCEntPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCCEntPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCCEntVctoI.setExibeDefault(true);
    txtCCEntVctoF.setExibeDefault(true);
    txtCCEntVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtCCEntVctoF.setText("31/12/2100"); //$NON-NLS-1$
    controleAb02CCEntIni = new ControleDeNavegacao(Ab02.class);
    controleAb02CCEntIni.adicionaComponente(nvgAb02CCEntI, "ab02codigo");
    controleAb02CCEntIni.adicionaComponente(lblAb02CCEntI, "ab02nome");
    controleAb02CCEntFin = new ControleDeNavegacao(Ab02.class);
    controleAb02CCEntFin.adicionaComponente(nvgAb02CCEntF, "ab02codigo");
    controleAb02CCEntFin.adicionaComponente(lblAb02CCEntF, "ab02nome");
    btlAb02CCEnt.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"},
        controleAb02CCEntIni, controleAb02CCEntFin);

    controleAb19CCEntIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CCEntIni.adicionaComponente(nvgAb19CCEntI, "ab19codigo");
    controleAb19CCEntIni.adicionaComponente(lblAb19CCEntI, "ab19descr");
    controleAb19CCEntFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CCEntFin.adicionaComponente(nvgAb19CCEntF, "ab19codigo");
    controleAb19CCEntFin.adicionaComponente(lblAb19CCEntF, "ab19descr");
    btlAb19CCEnt.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19CCEntIni, controleAb19CCEntFin);

    controleAb15CCEntIni = new ControleDeNavegacao(Ab15.class);
    controleAb15CCEntIni.adicionaComponente(nvgAb15CCEntI, "ab15codigo");
    controleAb15CCEntIni.adicionaComponente(lblAb15CCEntI, "ab15nome");
    controleAb15CCEntFin = new ControleDeNavegacao(Ab15.class);
    controleAb15CCEntFin.adicionaComponente(nvgAb15CCEntF, "ab15codigo");
    controleAb15CCEntFin.adicionaComponente(lblAb15CCEntF, "ab15nome");
    btlAb15CCEnt.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15CCEntIni, controleAb15CCEntFin);

    sprCCEnt.adicionaColuna(new ColunaString(9).setNome("C. Custo").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprCCEnt.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //$NON-NLS-1$
    sprCCEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCCEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCCEnt.setColumnColor("Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCCEnt.setColumnColor("Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCCEnt.setPermiteInclusao(false);
    sprCCEnt.setPermiteExclusao(false);
    sprCCEnt.configuraSpread();

    // Default's para entradas e saida da tab 1
    txtDtEmisIniEnt.setExibeDefault(true);
    txtDtEmisFimEnt.setExibeDefault(true);
    txtDtESFinEnt.setExibeDefault(true);

    controleAb15DocIniEnt = new ControleDeNavegacao(Ab15.class);
    controleAb15DocIniEnt.adicionaComponente(nvgAb15DocEntI, "ab15codigo");
    controleAb15DocIniEnt.adicionaComponente(lblAb15DescrDocEntI, "ab15nome");
    controleAb15DocFinEnt = new ControleDeNavegacao(Ab15.class);
    controleAb15DocFinEnt.adicionaComponente(nvgAb15DocEntF, "ab15codigo");
    controleAb15DocFinEnt.adicionaComponente(lblAb15DescrDocEntF, "ab15nome");
    btlAb15DocEnt.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15DocIniEnt, controleAb15DocFinEnt);

    controleAb50Ent = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") { //$NON-NLS-1$
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCF0803.this.getIdClientServer()), "mps", //$NON-NLS-1$ //$NON-NLS-2$
            Integer.valueOf(pnlMPSEnt.getSelectedMPS()));
      }
    };
    controleAb50Ent.adicionaComponente(nvgAb50Ent, "ab50codigo");
    controleAb50Ent.adicionaComponente(lblAb50naEnt, "aa50na");

    sprEa01sEnt.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaData().setNome("Ent/Saída").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaString(50).setNome("Natureza").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaString().setNome("Condição de Pagamento").setLarguraTexto(25).setEditavel(false)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$
    sprEa01sEnt.setPermiteInclusao(false);
    sprEa01sEnt.setPermiteExclusao(false);
    sprEa01sEnt.configuraSpread();

    // Ea011s
    sprEa011sEnt.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprEa011sEnt.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEa011sEnt.adicionaColuna(new ColunaInteger(false, true, 0, 999).setNome("Seq").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    final ColunaComboBox cboMPSEnt = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
    ((ComboBox) cboMPSEnt.getEditorComponent()).addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(final ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
          sprEa011sEnt.setValueAt(null, sprEa011sEnt.getSelectedRow(), "Código"); //$NON-NLS-1$
          sprEa011sEnt.setValueAt("", sprEa011sEnt.getSelectedRow(), "Descrição"); //$NON-NLS-1$
        }
      }
    });
    sprEa011sEnt.adicionaColuna(cboMPSEnt.setNome("MPS").setEditavel(false).setLarguraTexto(4));
    sprEa011sEnt.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setEditavel(false).setLarguraTexto(15));
    sprEa011sEnt.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
    sprEa011sEnt.adicionaColuna(new ColunaString().setNome("UMV").setLarguraTexto(7).setEditavel(false)); //$NON-NLS-1$
    sprEa011sEnt.adicionaColuna(new ColunaString().setNome("UMC").setLarguraTexto(7).setEditavel(false)); //$NON-NLS-1$
    sprEa011sEnt.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocQtde)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011sEnt.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocUnit)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011sEnt.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d)).setNome(mapNomeByCpo.get(campoDocTotal)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011sEnt.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d)).setNome(mapNomeByCpo.get(campoTotalGeral)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011sEnt.setPermiteInclusao(false);
    sprEa011sEnt.setPermiteExclusao(false);
    sprEa011sEnt.configuraSpread();

    // Vales - Entradas
    sprEntVales.adicionaColuna(new ColunaInteger(false, true).setNome("Número").setEditavel(false).setLarguraTexto(8)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaString().setNome("Dados Consumidor").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEntVales.setPermiteInclusao(false);
    sprEntVales.setPermiteExclusao(false);
    sprEntVales.configuraSpread();

    // Default's para a emissão dos vales - Entradas
    txtValesEntEmisIni.setExibeDefault(true);
    txtValesEntEmisFin.setExibeDefault(true);

    tabContas.setMnemonicAt(0, KeyEvent.VK_D);
    tabContas.setMnemonicAt(1, KeyEvent.VK_E);

    chkCtaConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtCtaPgtoI.setExibeDefault(true);
    txtCtaPgtoF.setExibeDefault(true);
    txtCtaPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCtaPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCtaVctoI.setExibeDefault(true);
    txtCtaVctoF.setExibeDefault(true);
    txtCtaVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtCtaVctoF.setText("31/12/2099"); //$NON-NLS-1$
    controleAb02CtaIni = new ControleDeNavegacao(Ab02.class);
    controleAb02CtaIni.adicionaComponente(nvgAb02CtaI, "ab02codigo");
    controleAb02CtaIni.adicionaComponente(lblAb02CtaI, "ab02nome");
    controleAb02CtaFin = new ControleDeNavegacao(Ab02.class);
    controleAb02CtaFin.adicionaComponente(nvgAb02CtaF, "ab02codigo");
    controleAb02CtaFin.adicionaComponente(lblAb02CtaF, "ab02nome");
    btlAb02Cta.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"},
        controleAb02CtaIni, controleAb02CtaFin);

    controleAb19CtaIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CtaIni.adicionaComponente(nvgAb19CtaI, "ab19codigo");
    controleAb19CtaIni.adicionaComponente(lblAb19CtaI, "ab19descr");
    controleAb19CtaFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CtaFin.adicionaComponente(nvgAb19CtaF, "ab19codigo");
    controleAb19CtaFin.adicionaComponente(lblAb19CtaF, "ab19descr");
    btlAb19Cta.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19CtaIni, controleAb19CtaFin);

    controleAb15CtaIni = new ControleDeNavegacao(Ab15.class);
    controleAb15CtaIni.adicionaComponente(nvgAb15CtaI, "ab15codigo");
    controleAb15CtaIni.adicionaComponente(lblAb15CtaI, "ab15nome");
    controleAb15CtaFin = new ControleDeNavegacao(Ab15.class);
    controleAb15CtaFin.adicionaComponente(nvgAb15CtaF, "ab15codigo");
    controleAb15CtaFin.adicionaComponente(lblAb15CtaF, "ab15nome");
    btlAb15Cta.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15CtaIni,
        controleAb15CtaFin);

    sprCtasDataRealizar.adicionaColuna(new ColunaData(0, true).setNome("Data").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCtasDataRealizar.setColumnColor("Valor (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("J+M+E-D (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("A Receber", new Color(153, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("Valor (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("J+M+E-D (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("A Pagar", new Color(255, 153, 153), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprCtasDataRealizar.setPermiteInclusao(false);
    sprCtasDataRealizar.setPermiteExclusao(false);
    sprCtasDataRealizar.setPermiteOrdenacao(false);
    sprCtasDataRealizar.configuraSpread();

    sprCtasDataRealizado.adicionaColuna(new ColunaData(0, true).setNome("Data").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebido").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Pago").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCtasDataRealizado.setColumnColor("Valor (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("J+M+E-D (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Recebido", new Color(153, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Valor (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("J+M+E-D (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Pago", new Color(255, 153, 153), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprCtasDataRealizado.setPermiteInclusao(false);
    sprCtasDataRealizado.setPermiteExclusao(false);
    sprCtasDataRealizado.setPermiteOrdenacao(false);
    sprCtasDataRealizado.configuraSpread();

    sprCtasEntRealizar.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCtasEntRealizar.setColumnColor("Valor (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("J+M+E-D (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("A Receber", new Color(153, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("Valor (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("J+M+E-D (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("A Pagar", new Color(255, 153, 153), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprCtasEntRealizar.setPermiteInclusao(false);
    sprCtasEntRealizar.setPermiteExclusao(false);
    sprCtasEntRealizar.setPermiteOrdenacao(false);
    sprCtasEntRealizar.configuraSpread();

    sprCtasEntRealizado.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebido").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Pago").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCtasEntRealizado.setColumnColor("Valor (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("J+M+E-D (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Recebido", new Color(153, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Valor (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("J+M+E-D (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Pago", new Color(255, 153, 153), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprCtasEntRealizado.setPermiteInclusao(false);
    sprCtasEntRealizado.setPermiteExclusao(false);
    sprCtasEntRealizado.setPermiteOrdenacao(false);
    sprCtasEntRealizado.configuraSpread();

    // Tesouraria - tab principal
    tabTesouraria.setMnemonicAt(0, KeyEvent.VK_V);
    tabTesouraria.setMnemonicAt(1, KeyEvent.VK_E);
    tabTesouraria.setMnemonicAt(2, KeyEvent.VK_D);
    txtTesVctoI.setExibeDefault(true);
    txtTesVctoF.setExibeDefault(true);
    txtTesVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtTesVctoF.setText("31/12/2099"); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaData(0).setNome("Vencimento").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("A Receber").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebidos").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("A Pagar").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagos").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.setColumnColor("A Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("A Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("Recebidos", new Color(255, 255, 204), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("Pagos", new Color(255, 255, 204), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprTesVcto.setPermiteInclusao(false);
    sprTesVcto.setPermiteExclusao(false);
    sprTesVcto.setPermiteOrdenacao(false);
    sprTesVcto.configuraSpread();

    sprTesEnt.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprTesEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprTesEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebidos").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprTesEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprTesEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagos").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprTesEnt.setColumnColor("A Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprTesEnt.setColumnColor("A Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprTesEnt.setPermiteInclusao(false);
    sprTesEnt.setPermiteExclusao(false);
    sprTesEnt.setPermiteOrdenacao(false);
    sprTesEnt.configuraSpread();

    sprTesDocP.adicionaColuna(new ColunaCheckBox().setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaInteger(false, true, 0, 999999).setNome("Número").setEditavel(false).setLarguraTexto(6)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprTesDocP.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(40)); //$NON-NLS-1$

    sprTesDocP.setPermiteInclusao(false);
    sprTesDocP.setPermiteExclusao(false);
    sprTesDocP.setPermiteOrdenacao(false);
    sprTesDocP.configuraSpread();

    sprTesDocR.adicionaColuna(new ColunaCheckBox().setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaInteger(false, true, 0, 999999).setNome("Número").setEditavel(false).setLarguraTexto(6)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprTesDocR.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(40)); //$NON-NLS-1$

    sprTesDocR.setPermiteInclusao(false);
    sprTesDocR.setPermiteExclusao(false);
    sprTesDocR.setPermiteOrdenacao(false);
    sprTesDocR.configuraSpread();

    // Tesouraria - tab Saldo e Extrato
    tabCtaCorrente.setMnemonicAt(0, KeyEvent.VK_S);
    tabCtaCorrente.setMnemonicAt(1, KeyEvent.VK_L);
    txtMesAnoSaldo.setPattern(2);
    txtMesAnoSaldo.setExibeDefault(true);
    txtPeriodoCtaIni.setPattern(2);
    txtPeriodoCtaFin.setPattern(2);
    txtPeriodoCtaIni.setExibeDefault(true);
    txtPeriodoCtaFin.setExibeDefault(true);

    controleDa10CtaC = new ControleDeNavegacao(Da10.class);
    controleDa10CtaC.adicionaComponente(nvgDa10CtaC, "da10codigo");
    controleDa10CtaC.adicionaComponente(lblDa10nomeCtaC, "da10nome");

    sprDa10s.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setLarguraTexto(40).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(5).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaString(10).setNome("Agência").setLarguraTexto(10).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(15).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaCheckBox(false).setNome("Disp.").setLarguraTexto(5).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(16).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.setPermiteExclusao(false);
    sprDa10s.setPermiteInclusao(false);
    sprDa10s.setPermiteOrdenacao(false);
    sprDa10s.configuraSpread();

    sprDa112s.adicionaColuna(new ColunaCheckBox(false).setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaString(500).setNome("Histórico").setLarguraTexto(80).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(15).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$
    sprDa112s.setPermiteExclusao(false);
    sprDa112s.setPermiteInclusao(false);
    sprDa112s.setPermiteOrdenacao(false);
    sprDa112s.configuraSpread();

    // Natureza - Saídas
    chkNatConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    chkNatConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtNatPgtoI.setExibeDefault(true);
    txtNatPgtoF.setExibeDefault(true);
    txtNatPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtNatPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtNatVctoI.setExibeDefault(true);
    txtNatVctoF.setExibeDefault(true);
    txtNatVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtNatVctoF.setText("31/12/2099"); //$NON-NLS-1$
    controleAb02NatIni = new ControleDeNavegacao(Ab02.class);
    controleAb02NatIni.adicionaComponente(nvgAb02NatI, "ab02codigo");
    controleAb02NatIni.adicionaComponente(lblAb02NatI, "ab02nome");
    controleAb02NatFin = new ControleDeNavegacao(Ab02.class);
    controleAb02NatFin.adicionaComponente(nvgAb02NatF, "ab02codigo");
    controleAb02NatFin.adicionaComponente(lblAb02NatF, "ab02nome");
    btlAb02Nat.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"}, controleAb02NatIni,
        controleAb02NatFin);

    controleAb19NatIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19NatIni.adicionaComponente(nvgAb19NatI, "ab19codigo");
    controleAb19NatIni.adicionaComponente(lblAb19NatI, "ab19descr");
    controleAb19NatFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19NatFin.adicionaComponente(nvgAb19NatF, "ab19codigo");
    controleAb19NatFin.adicionaComponente(lblAb19NatF, "ab19descr");
    btlAb19Nat.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19NatIni,
        controleAb19NatFin);

    controleAb15NatIni = new ControleDeNavegacao(Ab15.class);
    controleAb15NatIni.adicionaComponente(nvgAb15NatI, "ab15codigo");
    controleAb15NatIni.adicionaComponente(lblAb15NatI, "ab15nome");
    controleAb15NatFin = new ControleDeNavegacao(Ab15.class);
    controleAb15NatFin.adicionaComponente(nvgAb15NatF, "ab15codigo");
    controleAb15NatFin.adicionaComponente(lblAb15NatF, "ab15nome");
    btlAb15Nat.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15NatIni,
        controleAb15NatFin);

    sprDa021s.adicionaColuna(new ColunaString(9).setNome("Natureza").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprDa021s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //$NON-NLS-1$
    sprDa021s.adicionaColuna(new ColunaDecimal(2, true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprDa021s.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprDa021s.setColumnColor("Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprDa021s.setColumnColor("Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprDa021s.setPermiteInclusao(false);
    sprDa021s.setPermiteExclusao(false);
    sprDa021s.configuraSpread();

    // Centro de Custo - Saídas
    chkCCConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    chkCCConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtCCPgtoI.setExibeDefault(true);
    txtCCPgtoF.setExibeDefault(true);
    txtCCPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCCPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCCVctoI.setExibeDefault(true);
    txtCCVctoF.setExibeDefault(true);
    txtCCVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtCCVctoF.setText("31/12/2099"); //$NON-NLS-1$
    controleAb02CCIni = new ControleDeNavegacao(Ab02.class);
    controleAb02CCIni.adicionaComponente(nvgAb02CCI, "ab02codigo");
    controleAb02CCIni.adicionaComponente(lblAb02CCI, "ab02nome");
    controleAb02CCFin = new ControleDeNavegacao(Ab02.class);
    controleAb02CCFin.adicionaComponente(nvgAb02CCF, "ab02codigo");
    controleAb02CCFin.adicionaComponente(lblAb02CCF, "ab02nome");
    btlAb02CC.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"}, controleAb02CCIni,
        controleAb02CCFin);

    controleAb19CCIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CCIni.adicionaComponente(nvgAb19CCI, "ab19codigo");
    controleAb19CCIni.adicionaComponente(lblAb19CCI, "ab19descr");
    controleAb19CCFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CCFin.adicionaComponente(nvgAb19CCF, "ab19codigo");
    controleAb19CCFin.adicionaComponente(lblAb19CCF, "ab19descr");
    btlAb19CC.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19CCIni,
        controleAb19CCFin);

    controleAb15CCIni = new ControleDeNavegacao(Ab15.class);
    controleAb15CCIni.adicionaComponente(nvgAb15CCI, "ab15codigo");
    controleAb15CCIni.adicionaComponente(lblAb15CCI, "ab15nome");
    controleAb15CCFin = new ControleDeNavegacao(Ab15.class);
    controleAb15CCFin.adicionaComponente(nvgAb15CCF, "ab15codigo");
    controleAb15CCFin.adicionaComponente(lblAb15CCF, "ab15nome");
    btlAb15CC.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15CCIni,
        controleAb15CCFin);

    sprDa022s.adicionaColuna(new ColunaString(9).setNome("C. Custo").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprDa022s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //$NON-NLS-1$
    sprDa022s.adicionaColuna(new ColunaDecimal(2, true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprDa022s.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprDa022s.setColumnColor("Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprDa022s.setColumnColor("Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprDa022s.setPermiteInclusao(false);
    sprDa022s.setPermiteExclusao(false);
    sprDa022s.configuraSpread();

    // Default's para entradas e saida da tab 2
    txtDtEmisIni.setExibeDefault(true);
    txtDtEmisFim.setExibeDefault(true);
    txtDtESFin.setExibeDefault(true);

    controleAb15DocIni = new ControleDeNavegacao(Ab15.class);
    controleAb15DocIni.adicionaComponente(nvgAb15DocI, "ab15codigo");
    controleAb15DocIni.adicionaComponente(lblAb15DescrDocI, "ab15nome");
    controleAb15DocFin = new ControleDeNavegacao(Ab15.class);
    controleAb15DocFin.adicionaComponente(nvgAb15DocF, "ab15codigo");
    controleAb15DocFin.adicionaComponente(lblAb15DescrDocF, "ab15nome");
    btlAb15Doc.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15DocIni,
        controleAb15DocFin);

    controleAb50 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") { //$NON-NLS-1$
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCF0803.this.getIdClientServer()), "mps", //$NON-NLS-1$ //$NON-NLS-2$
            Integer.valueOf(pnlMPS.getSelectedMPS()));
      }
    };
    controleAb50.adicionaComponente(nvgAb50, "ab50codigo");
    controleAb50.adicionaComponente(lblAb50na, "aa50na");

    sprEa01s.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaInteger().setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaData().setNome("Ent/Saída").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaString(50).setNome("Natureza").setEditavel(false).setLarguraTexto(28)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaString().setNome("Condição de Pagamento").setLarguraTexto(25).setEditavel(false)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$
    sprEa01s.setPermiteInclusao(false);
    sprEa01s.setPermiteExclusao(false);
    sprEa01s.configuraSpread();

    // Ea011s
    sprEa011s.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprEa011s.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEa011s.adicionaColuna(new ColunaInteger(false, true, 0, 999).setNome("Seq").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    final ColunaComboBox cboMPS = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
    ((ComboBox) cboMPS.getEditorComponent()).addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(final ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
          sprEa011s.setValueAt(null, sprEa011s.getSelectedRow(), "Código"); //$NON-NLS-1$
          sprEa011s.setValueAt("", sprEa011s.getSelectedRow(), "Descrição"); //$NON-NLS-1$
        }
      }
    });
    sprEa011s.adicionaColuna(cboMPS.setNome("MPS").setEditavel(false).setLarguraTexto(4));
    sprEa011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setEditavel(false).setLarguraTexto(15));
    sprEa011s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
    sprEa011s.adicionaColuna(new ColunaString().setNome("UMV").setLarguraTexto(7).setEditavel(false)); //$NON-NLS-1$
    sprEa011s.adicionaColuna(new ColunaString().setNome("UMC").setLarguraTexto(7).setEditavel(false)); //$NON-NLS-1$
    sprEa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocQtde)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocUnit)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d)).setNome(mapNomeByCpo.get(campoDocTotal)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d)).setNome(mapNomeByCpo.get(campoTotalGeral)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011s.setPermiteInclusao(false);
    sprEa011s.setPermiteExclusao(false);
    sprEa011s.configuraSpread();

    // Default's para entradas e saida da tab Inadimplencia
    txtInadVctoI.setExibeDefault(true);
    txtInadVctoF.setExibeDefault(true);
    txtInadVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtInadVctoF.setText("31/12/2099"); //$NON-NLS-1$
    controleAb02InadIni = new ControleDeNavegacao(Ab02.class);
    controleAb02InadIni.adicionaComponente(nvgAb02InadI, "ab02codigo");
    controleAb02InadIni.adicionaComponente(lblAb02InadI, "ab02nome");
    controleAb02InadFin = new ControleDeNavegacao(Ab02.class);
    controleAb02InadFin.adicionaComponente(nvgAb02InadF, "ab02codigo");
    controleAb02InadFin.adicionaComponente(lblAb02InadF, "ab02nome");
    btlAb02Inad.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"}, controleAb02InadIni,
        controleAb02InadFin);

    controleAb19InadIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19InadIni.adicionaComponente(nvgAb19InadI, "ab19codigo");
    controleAb19InadIni.adicionaComponente(lblAb19InadI, "ab19descr");
    controleAb19InadFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19InadFin.adicionaComponente(nvgAb19InadF, "ab19codigo");
    controleAb19InadFin.adicionaComponente(lblAb19InadF, "ab19descr");
    btlAb19Inad.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19InadIni,
        controleAb19InadFin);

    controleAb15InadIni = new ControleDeNavegacao(Ab15.class);
    controleAb15InadIni.adicionaComponente(nvgAb15InadI, "ab15codigo");
    controleAb15InadIni.adicionaComponente(lblAb15InadI, "ab15nome");
    controleAb15InadFin = new ControleDeNavegacao(Ab15.class);
    controleAb15InadFin.adicionaComponente(nvgAb15InadF, "ab15codigo");
    controleAb15InadFin.adicionaComponente(lblAb15InadF, "ab15nome");
    btlAb15Inad.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15InadIni,
        controleAb15InadFin);

    sprInadRec.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaInteger(false, true, 0, 9999).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Proteção ao Crédito").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaData(0).setNome("Envio").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$

    sprInadRec.setPermiteInclusao(false);
    sprInadRec.setPermiteExclusao(false);
    sprInadRec.configuraSpread();

    sprInadPag.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaInteger(false, true, 0, 9999).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Proteção ao Crédito").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaData(0).setNome("Envio").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(60)); //$NON-NLS-1$

    sprInadPag.setPermiteInclusao(false);
    sprInadPag.setPermiteExclusao(false);
    sprInadPag.configuraSpread();

    // Integração bancária
    sprIntBancaria.adicionaColuna(new ColunaString(33).setNome("Entidade").setEditavel(false).setLarguraTexto(33)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString(20).setNome("Documento").setEditavel(false).setLarguraTexto(20)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString(32).setNome("Banco").setEditavel(false).setLarguraTexto(32)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaInteger(false).setNome("Nosso Número").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Movimento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaInteger().setNome("Remessa").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaData(0, true).setNome("Data").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString().setNome("Histórico Remessa").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaData(0, true).setNome("Retorno").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString().setNome("Histórico Retorno").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$

    sprIntBancaria.setPermiteInclusao(false);
    sprIntBancaria.setPermiteExclusao(false);
    sprIntBancaria.configuraSpread();

    sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Lcto").setEditavel(false).setLarguraTexto(8)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(17)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Banco").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Agência").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Conta").setEditavel(false).setLarguraTexto(11)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(false, true, 0, 999999).setNome("Número").setEditavel(false).setLarguraTexto(6)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Status").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaDecimal(2, false).setNome("Entrada").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaDecimal(2, false).setNome("Saída").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Entidade (Doc)").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Documento (Doc)").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idAb15").setVisivel(false)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idCtaC").setVisivel(false)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("da11id").setVisivel(false)); //$NON-NLS-1$

    sprTesouraria.setPermiteInclusao(false);
    sprTesouraria.setPermiteExclusao(false);
    sprTesouraria.configuraSpread();

    cmbEa01operEnt.addItens(aa131Dao.findLegendaByNome("ea01oper")); //$NON-NLS-1$
    cmbEa01tipooperEnt.addItens(aa131Dao.findLegendaByNome("ea01tipooper")); //$NON-NLS-1$

    cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper")); //$NON-NLS-1$
    cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper")); //$NON-NLS-1$

    sprVales.adicionaColuna(new ColunaInteger(false, true).setNome("Número").setEditavel(false).setLarguraTexto(8)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaString().setNome("Dados Consumidor").setEditavel(false).setLarguraTexto(20)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(40)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprVales.setPermiteInclusao(false);
    sprVales.setPermiteExclusao(false);
    sprVales.configuraSpread();

    // Default's para a emissão dos vales
    txtValesEmisIni.setExibeDefault(true);
    txtValesEmisFin.setExibeDefault(true);

    super.setComponenteFocoInicial(nvgAb80ent);
    // Configura a ordem do foco na tela por tab de acesso
    super.setFocusOrder(nvgAb80ent, nvgAa80na, nvgAa80ni, nvgAb15RealizarI, nvgAb15RealizarF, rdoRealizarRealPrev, rdoRealizarPrevisao,
        rdoRealizarReal, rdoRealizarVctoReal, rdoRealizarVctoNominal, txtRealizarVctoI, txtRealizarVctoF, nvgAb02RealizarI, nvgAb02RealizarF,
        nvgAb19RealizarI, nvgAb19RealizarF, btnRealizarEnt, nvgAb15RealizadoI, nvgAb15RealizadoF, txtRealizadoPgtoI, txtRealizadoPgtoF,
        nvgAb02RealizadoI, nvgAb02RealizadoF, nvgAb19RealizadoI, nvgAb19RealizadoF, btnRealizadoEnt, nvgAb15NatEntI, nvgAb15NatEntF,
        rdoNatEntRealPrev, rdoNatEntPrevisao, rdoNatEntReal, nvgAb02NatEntI, nvgAb02NatEntF, chkNatEntConsVcto, rdoNatEntVctoReal,
        rdoNatEntVctoNominal, txtNatEntVctoI, txtNatEntVctoF, nvgAb19NatEntI, nvgAb19NatEntF, chkNatEntConsPgto, txtNatEntPgtoI,
        txtNatEntPgtoF, btnNatEntMostrar, nvgAb15CCEntI, nvgAb15CCEntF, rdoCCEntRealPrev, rdoCCEntPrevisao, rdoCCEntReal, nvgAb02CCEntI,
        nvgAb02CCEntF, chkCCEntConsVcto, rdoCCEntVctoReal, rdoCCEntVctoNominal, txtCCEntVctoI, txtCCEntVctoF, nvgAb19CCEntI, nvgAb19CCEntF,
        chkCCEntConsPgto, txtCCEntPgtoI, txtCCEntPgtoF, btnCCEntMostrar, cmbEa01operEnt, cmbEa01tipooperEnt, nvgAb15DocEntI, nvgAb15DocEntF,
        txtNumDocIniEnt, txtNumDocFinEnt, txtDtEmisIniEnt, txtDtEmisFimEnt, txtDtESIniEnt, txtDtESFinEnt, chkPedNaoAtendEnt,
        chkPedAtendParcEnt, chkPedAtendTotalEnt, pnlMPSEnt.getRdoMaterial(), pnlMPSEnt.getRdoProduto(), pnlMPSEnt.getRdoServico(), nvgAb50Ent,
        btnMostrarDocEnt, nvgAb15CtaI, nvgAb15CtaF, nvgAb02CtaI, nvgAb02CtaF, nvgAb19CtaI, nvgAb19CtaF, txtCtaPgtoI, txtCtaPgtoF,
        chkCtaConsVcto, rdoCtaVctoReal, rdoCtaVctoNominal, txtCtaVctoI, txtCtaVctoF, rdoCtaRealPrev, rdoCtaPrevisao, rdoCtaReal, btnCtaMostrar,
        txtTesVctoI, txtTesVctoF, txtTesNumI, txtTesNumF, rdoTesNaoConc, rdoTesConc, rdoTesAmbos, btnTesMostrar, txtMesAnoSaldo, btnSaldosCtas,
        nvgDa10CtaC, txtPeriodoCtaIni, txtPeriodoCtaFin, rdoNaoConc, rdoConc, rdoTodos, nvgAb15NatI, nvgAb15NatF, rdoNatRealPrev,
        rdoNatPrevisao, rdoNatReal, nvgAb02NatI, nvgAb02NatF, chkNatConsVcto, rdoNatVctoReal, rdoNatVctoNominal, txtNatVctoI, txtNatVctoF,
        nvgAb19NatI, nvgAb19NatF, chkNatConsPgto, txtNatPgtoI, txtNatPgtoF, btnNatMostrar, nvgAb15CCI, nvgAb15CCF, rdoCCRealPrev,
        rdoCCPrevisao, rdoCCReal, nvgAb02CCI, nvgAb02CCF, chkCCConsVcto, rdoCCVctoReal, rdoCCVctoNominal, txtCCVctoI, txtCCVctoF, nvgAb19CCI,
        nvgAb19CCF, chkCCConsPgto, txtCCPgtoI, txtCCPgtoF, btnCCMostrar, cmbEa01oper, cmbEa01tipooper, nvgAb15DocI, nvgAb15DocF, txtNumDocIni,
        txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin, chkPedNaoAtend, chkPedAtendParc, chkPedAtendTotal, pnlMPS.getRdoMaterial(),
        pnlMPS.getRdoProduto(), pnlMPS.getRdoServico(), nvgAb50, btnMostrarDocs, nvgAb15InadI, nvgAb15InadF, nvgAb02InadI, nvgAb02InadF,
        nvgAb19InadI, nvgAb19InadF, rdoInadVctoReal, rdoInadVctoNominal, txtInadVctoI, txtInadVctoF, btnInadMostrar, sprIntBancaria, txtCM,
        txtNumero, txtBanco, txtConta, btnChequeMostrar);

  }

}
