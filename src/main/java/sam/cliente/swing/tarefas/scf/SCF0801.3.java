package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.GregorianCalendar;
import javax.swing.UIManager;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.scf.Da30;
import sam.vo.scf.Da40;

public class SCF0801 extends TelaProcesso {

    private TabbedPane tabPrincipal;
    private TextFieldNavegacao nvgAb80ent,nvgAa80na,nvgAa80ni,nvgAa80cep;
    private TextFieldString txtAa80nome;
    private TextFieldNavegacao nvgAa80municipio,nvgAa64nome,nvgAa66nome;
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
    private RadioButton rdoRealizarPrevisao,rdoRealizarReal,rdoRealizarRealPrev;
    private TextFieldData txtRealizarVctoI,txtRealizarVctoF;
    private RadioButton rdoRealizarVctoReal,rdoRealizarVctoNominal;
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
    private Spread sprRealizarEntRec,sprRealizarEntPag;
    private TextFieldData txtRealizarDtEmisIni,txtRealizarDtEmisFim;
    private TextFieldNavegacao nvgAb15RealizadoI;
    private Label lblAb15RealizadoI;
    private ButtonList btlAb15Realizado;
    private TextFieldNavegacao nvgAb15RealizadoF;
    private Label lblAb15RealizadoF;
    private TextFieldData txtRealizadoPgtoI,txtRealizadoPgtoF;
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
    private Spread sprRealizadoEntRec,sprRealizadoEntPag;
    private Button btnRealizadoEnt;
    private CheckBox chkRealizadoEntBaixados;
    private TextFieldData txtRealizadoDtEmisIni,txtRealizadoDtEmisFim;
    private Spread sprEntTes;

    private TextFieldNavegacao nvgAb15NatEntI;
    private Label lblAb15NatEntI;
    private ButtonList btlAb15NatEnt;
    private TextFieldNavegacao nvgAb15NatEntF;
    private Label lblAb15NatEntF;
    private RadioButton rdoNatEntPrevisao;

    private Label lblAb02NatEntI;

    private void inicializar() {
        //Daos
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab80Dao = RootDAO.factory.getAb80DAO();
        da02Dao = RootDAO.factory.getDa02DAO();
        da021Dao = RootDAO.factory.getDa021DAO();
        da0211Dao = RootDAO.factory.getDa0211DAO();
        da022Dao = RootDAO.factory.getDa022DAO();
        da101Dao = RootDAO.factory.getDa101DAO();
        da11Dao = RootDAO.factory.getDa11DAO();
        da112Dao = RootDAO.factory.getDa112DAO();
        ab39Dao = RootDAO.factory.getAb39DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        ea01Dao = RootDAO.factory.getEa01DAO();
        ea018Dao = RootDAO.factory.getEa018DAO();
        da40Dao = RootDAO.factory.getDa40DAO();
        aa33Dao = RootDAO.factory.getAa33DAO();
        da112bo = ProcessoMultitec.factory.getDa112BO();
        scfbo = ProcessoMultitec.factory.getSCFBO();
        srfbo = ProcessoMultitec.factory.getSRFBO();
        ea01bo = ProcessoMultitec.factory.getEa01BO();
        data = new GregorianCalendar();
        MetodosDiversos.zerarTempoCalendar(data);
        //Período do Mês atual.
        dtInicialMes = new GregorianCalendar();
        dtInicialMes.setTime(new Date());
        dtInicialMes.set(GregorianCalendar.DAY_OF_MONTH, 01);
        dtFinalMes = new GregorianCalendar();
        dtFinalMes.setTime(new Date());
        dtFinalMes.set(GregorianCalendar.DAY_OF_MONTH, dtFinalMes.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));

        //0
        tabPrincipal.setMnemonicAt(0, KeyEvent.VK_1);
        //1
        tabPrincipal.setMnemonicAt(1, KeyEvent.VK_2);
        //2
        tabPrincipal.setMnemonicAt(2, KeyEvent.VK_3);
        //3
        tabPrincipal.setMnemonicAt(3, KeyEvent.VK_4);
        //4
        tabPrincipal.setMnemonicAt(4, KeyEvent.VK_5);
        //5
        tabPrincipal.setMnemonicAt(5, KeyEvent.VK_6);
        //6
        tabPrincipal.setMnemonicAt(6, KeyEvent.VK_7);
        //7
        tabPrincipal.setMnemonicAt(7, KeyEvent.VK_8);
        //8
        tabPrincipal.setMnemonicAt(8, KeyEvent.VK_9);
        //TABS 0:DADOS DA ENTIDADE
        //0
        tabEntidade.setMnemonicAt(0, KeyEvent.VK_D);
        //1
        tabEntidade.setMnemonicAt(1, KeyEvent.VK_R);
        //2
        tabEntidade.setMnemonicAt(2, KeyEvent.VK_E);
        //3
        tabEntidade.setMnemonicAt(3, KeyEvent.VK_T);
        //4
        tabEntidade.setMnemonicAt(4, KeyEvent.VK_N);
        //5
        tabEntidade.setMnemonicAt(5, KeyEvent.VK_C);
        //ABA ENTIDADE E CONSULTAS  >>  ENTIDADE
        controleAb80 = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("(ab80cli = :cli OR ab80for = :for) " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()), new String[]{"cli", "for"}, new Object[]{1, 1});
            }

            @Override
            protected void preencherComponentes(Object[] objs, int tipo) {
                super.preencherComponentes(objs, tipo);
                Ab80 ab80 = (Ab80) controleAb80.getObjeto();
                exibirDadosEntidade(ab80);
                limparDadosEntidade();
            }
        };
        controleAb80.adicionaComponente(nvgAb80ent,"ab80codigo");
        controleAb80.adicionaComponente(nvgAa80na,"aa80na");
        controleAb80.adicionaComponente(nvgAa80ni,"aa80ni");
        controleAb80.adicionaComponente(txtAa80nome,"aa80nome");

        controleAa80pais = new ControleDeNavegacao(Aa66.class);
        controleAa80pais.adicionaComponente(nvgAa66nome,"aa66nome");

        controleAa80regiao = new ControleDeNavegacao(Aa64.class);
        controleAa80regiao.adicionaComponente(nvgAa64nome,"aa64nome");

        controleAa80cep = new ControleDeNavegacao(Aa62.class,"INNER JOIN Aa601 ON aa62municipio = aa601id INNER JOIN Aa60 ON aa601uf = aa60id");
        controleAa80cep.adicionaComponente(nvgAa80cep,"aa62cep");

        controleAa60 = new ControleDeNavegacao(Aa60.class);
        controleAa60.adicionaComponente(nvgAa60uf,"aa60uf");

        controleAa80municipio = new ControleDeNavegacao(Aa601.class,"INNER JOIN Aa60 ON aa601uf = aa60id");
        controleAa80municipio.adicionaComponente(nvgAa80municipio,"aa601nome");

        //ABA ENTIDADE E CONSULTAS  >>  ENTIDADE  >> DADOS C
        controleAb80cport = new ControleDeNavegacao(Ab02.class);
        controleAb80cport.adicionaComponente(nvgAb80cport,"ab02codigo");
        controleAb80cport.adicionaComponente(lblPortadorC,"ab02nome");

        controleAb80coper = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()), "grupo", 1);
            }

            ;
        };
        controleAb80coper.adicionaComponente(nvgAb80coper,"ab19codigo");
        controleAb80coper.adicionaComponente(lblOperC,"ab19descr");

        controleAb80cpcd = new ControleDeNavegacao(Ab18.class);
        controleAb80cpcd.adicionaComponente(nvgAb80cpcd,"ab18codigo");
        controleAb80cpcd.adicionaComponente(lblParamC,"ab18descr");

        controleAb80ctabPreco = new ControleDeNavegacao(Ab60.class);
        controleAb80ctabPreco.adicionaComponente(nvgAb80ctabPreco,"ab60codigo");
        controleAb80ctabPreco.adicionaComponente(lblTabPrecoC,"ab60descr");

        controleAb80ccondpagto = new ControleDeNavegacao(Ab31.class);
        controleAb80ccondpagto.adicionaComponente(nvgAb80ccondpagto,"ab31codigo");
        controleAb80ccondpagto.adicionaComponente(lblCondPagtoC,"ab31nome");

        controleAb80cramo = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()), "grupo", 3);
            }

            ;
        };
        controleAb80cramo.adicionaComponente(nvgAb80cramo,"ab19codigo");
        controleAb80cramo.adicionaComponente(lblRamoC,"ab19descr");

        //NAS
        controleAb80crep0 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep0.adicionaComponente(nvgAb80crep0,"ab80codigo");
        controleAb80crep0.adicionaComponente(lblNaRep0,"aa80na");

        controleAb80crep1 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep1.adicionaComponente(nvgAb80crep1,"ab80codigo");
        controleAb80crep1.adicionaComponente(lblNaRep1,"aa80na");

        controleAb80crep2 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep2.adicionaComponente(nvgAb80crep2,"ab80codigo");
        controleAb80crep2.adicionaComponente(lblNaRep2,"aa80na");

        controleAb80crep3 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep3.adicionaComponente(nvgAb80crep3,"ab80codigo");
        controleAb80crep3.adicionaComponente(lblNaRep3,"aa80na");

        controleAb80crep4 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep4.adicionaComponente(nvgAb80crep4,"ab80codigo");
        controleAb80crep4.adicionaComponente(lblNaRep4,"aa80na");
        //ABA ENTIDADE E CONSULTAS  >>  ENTIDADE  >> DADOS F
        controleAb80fport = new ControleDeNavegacao(Ab02.class);
        controleAb80fport.adicionaComponente(nvgAb80fport,"ab02codigo");
        controleAb80fport.adicionaComponente(lblPortadorF,"ab02nome");

        controleAb80foper = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class,getIdClientServer()), "grupo", 1);
            }
        };
        controleAb80foper.adicionaComponente(nvgAb80foper,"ab19codigo");
        controleAb80foper.adicionaComponente(lblOperF,"ab19descr");

        controleAb80ftabPreco = new ControleDeNavegacao(Ab60.class);
        controleAb80ftabPreco.adicionaComponente(nvgAb80ftabPreco,"ab60codigo");
        controleAb80ftabPreco.adicionaComponente(lblTabPrecoF,"ab60descr");

        controleAb80fcondpagto = new ControleDeNavegacao(Ab31.class);
        controleAb80fcondpagto.adicionaComponente(nvgAb80fcondpagto,"ab31codigo");
        controleAb80fcondpagto.adicionaComponente(lblCondPagtoF,"ab31nome");

        controleAb80framo = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class,getIdClientServer()), "grupo", 3);
            }
        };
        controleAb80framo.adicionaComponente(nvgAb80framo,"ab19codigo");
        controleAb80framo.adicionaComponente(lblRamoF,"ab19descr");

        controleAb80fpcd = new ControleDeNavegacao(Ab18.class);
        controleAb80fpcd.adicionaComponente(nvgAb80fpcd,"ab18codigo");
        controleAb80fpcd.adicionaComponente(lblParamF,"ab18descr");

        txtRealizarDtEmisIni.setExibeDefault(true);
        txtRealizarDtEmisFim.setExibeDefault(true);
        txtRealizarDtEmisIni.setValor("01/01/1900");
        txtRealizarDtEmisFim.setValor("31/12/2099");
        txtRealizarVctoI.setExibeDefault(true);
        txtRealizarVctoF.setExibeDefault(true);
        txtRealizarVctoI.setText("01/01/1900");
        txtRealizarVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02RealizarIni = new ControleDeNavegacao(Ab02.class);
        controleAb02RealizarIni.adicionaComponente(nvgAb02RealizarI,"ab02codigo");
        controleAb02RealizarIni.adicionaComponente(lblAb02RealizarI,"ab02nome");

        controleAb02RealizarFin = new ControleDeNavegacao(Ab02.class);
        controleAb02RealizarFin.adicionaComponente(nvgAb02RealizarF,"ab02codigo");
        controleAb02RealizarFin.adicionaComponente(lblAb02RealizarF,"ab02nome");

        btlAb02Realizar.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02RealizarIni,controleAb02RealizarFin);
        //OPERAÇÃO
        controleAb19RealizarIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19RealizarIni.adicionaComponente(nvgAb19RealizarI,"ab19codigo");
        controleAb19RealizarIni.adicionaComponente(lblAb19RealizarI,"ab19descr");

        controleAb19RealizarFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19RealizarFin.adicionaComponente(nvgAb19RealizarF,"ab19codigo");
        controleAb19RealizarFin.adicionaComponente(lblAb19RealizarF,"ab19descr");

        btlAb19Realizar.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19RealizarIni,controleAb19RealizarFin);
        //DOCUMENTO
        controleAb15RealizarIni = new ControleDeNavegacao(Ab15.class);
        controleAb15RealizarIni.adicionaComponente(nvgAb15RealizarI,"ab15codigo");
        controleAb15RealizarIni.adicionaComponente(lblAb15RealizarI,"ab15nome");

        controleAb15RealizarFin = new ControleDeNavegacao(Ab15.class);
        controleAb15RealizarFin.adicionaComponente(nvgAb15RealizarF,"ab15codigo");
        controleAb15RealizarFin.adicionaComponente(lblAb15RealizarF,"ab15nome");
        btlAb15Realizar.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15RealizarIni,controleAb15RealizarFin);
        ///TABLES
        sprRealizarEntRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //0-doc
        sprRealizarEntRec.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //1-number
        sprRealizarEntRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //2-parcela
        sprRealizarEntRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //3-serie
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //4-vctoNominal
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //5-vctoReal
        sprRealizarEntRec.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //6-dias
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //7-valor
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //8-juros
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //9-multa
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //10-encargos
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //11-desconto
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //12-dtLanc
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //13-dtEmiss
        sprRealizarEntRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //14-portador
        sprRealizarEntRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //15-oper
        sprRealizarEntRec.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //16-nmrBanco
        sprRealizarEntRec.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //17-previsao
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //18-protCredito
        sprRealizarEntRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //19-instituicao
        sprRealizarEntRec.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //20-representante
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true,new Decimal(0),new Decimal(999.99)).setNome("Comis").setEditavel(false).setLarguraTexto(6)); //21-comis
        sprRealizarEntRec.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //22-observacao
        sprRealizarEntRec.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //23-id
        sprRealizarEntRec.setPermiteInclusao(false);
        sprRealizarEntRec.setPermiteExclusao(false);
        sprRealizarEntRec.configuraSpread();
        sprRealizarEntPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //0-doc
        sprRealizarEntPag.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //1-number
        sprRealizarEntPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //2-parcela
        sprRealizarEntPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //3-serie
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //4-vctoNominal
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //5-vctoReal
        sprRealizarEntPag.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //6-dias
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //7-valor
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //8-juros
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //9-multa
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //10-encargos
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //11-desconto
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //12-dtLanc
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //13-dtEmiss
        sprRealizarEntPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //14-portador
        sprRealizarEntPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //15-oper
        sprRealizarEntPag.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //16-nmrBanco
        sprRealizarEntPag.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //17-previsao
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //18-protCredito
        sprRealizarEntPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //19-instituicao
        sprRealizarEntPag.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //20-representante
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true,new Decimal(0),new Decimal(999.99)).setNome("Comis").setEditavel(false).setLarguraTexto(6)); //21-comis
        sprRealizarEntPag.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //22-observacao
        sprRealizarEntPag.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //23-id
        sprRealizarEntPag.setPermiteInclusao(false);
        sprRealizarEntPag.setPermiteExclusao(false);
        sprRealizarEntPag.configuraSpread();
        txtRealizadoDtEmisIni.setExibeDefault(true);
        txtRealizadoDtEmisFim.setExibeDefault(true);
        txtRealizadoDtEmisIni.setValor(dtInicialMes.getTime());
        txtRealizadoDtEmisFim.setValor(dtFinalMes.getTime());
        txtRealizadoPgtoI.setExibeDefault(true);
        txtRealizadoPgtoF.setExibeDefault(true);
        txtRealizadoPgtoI.setValor(dtInicialMes.getTime());
        txtRealizadoPgtoF.setValor(dtFinalMes.getTime());
        //PORTADOR
        controleAb02RealizadoIni = new ControleDeNavegacao(Ab02.class);
        controleAb02RealizadoIni.adicionaComponente(nvgAb02RealizadoI,"ab02codigo");
        controleAb02RealizadoIni.adicionaComponente(lblAb02RealizadoI,"ab02nome");

        controleAb02RealizadoFin = new ControleDeNavegacao(Ab02.class);
        controleAb02RealizadoFin.adicionaComponente(nvgAb02RealizadoF,"ab02codigo");
        controleAb02RealizadoFin.adicionaComponente(lblAb02RealizadoF,"ab02nome");

        btlAb02Realizado.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02RealizadoIni,controleAb02RealizadoFin);
        //OPERAÇÃO
        controleAb19RealizadoIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19RealizadoIni.adicionaComponente(nvgAb19RealizadoI,"ab19codigo");
        controleAb19RealizadoIni.adicionaComponente(lblAb19RealizadoI,"ab19descr");

        controleAb19RealizadoFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19RealizadoFin.adicionaComponente(nvgAb19RealizadoF,"ab19codigo");
        controleAb19RealizadoFin.adicionaComponente(lblAb19RealizadoF,"ab19descr");

        btlAb19Realizado.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19RealizadoIni,controleAb19RealizadoFin);
        //DOCUMENTO
        controleAb15RealizadoIni = new ControleDeNavegacao(Ab15.class);
        controleAb15RealizadoIni.adicionaComponente(nvgAb15RealizadoI,"ab15codigo");
        controleAb15RealizadoIni.adicionaComponente(lblAb15RealizadoI,"ab15nome");

        controleAb15RealizadoFin = new ControleDeNavegacao(Ab15.class);
        controleAb15RealizadoFin.adicionaComponente(nvgAb15RealizadoF,"ab15codigo");
        controleAb15RealizadoFin.adicionaComponente(lblAb15RealizadoF,"ab15nome");
        btlAb15Realizado.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15RealizadoIni,controleAb15RealizadoFin);
        ///TABLES
        sprRealizadoEntRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //0-doc
        sprRealizadoEntRec.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //1-number
        sprRealizadoEntRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //2-parcela
        sprRealizadoEntRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //3-serie
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //4-vctoNominal
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //5-vctoReal
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Baixa").setEditavel(false).setLarguraTexto(10)); //6-dtBaixa
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Pagamento").setEditavel(false).setLarguraTexto(10)); //7-dtPgto
        sprRealizadoEntRec.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //8-dias
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //9-valor
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //10-juros
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //11-multa
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //12-encargos
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //13-desconto
        sprRealizadoEntRec.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setEditavel(false).setLarguraTexto(30)); //14-ctac
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //15-lanc
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //16-emiss
        sprRealizadoEntRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //17-portador
        sprRealizadoEntRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //18-oper
        sprRealizadoEntRec.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //19-nmrBanco
        sprRealizadoEntRec.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //20-previsao
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //21-protCredito
        sprRealizadoEntRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //22-instituicao
        sprRealizadoEntRec.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //23-representante
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true,new Decimal(0),new Decimal(999.99)).setNome("Comis").setEditavel(false).setLarguraTexto(6)); //24-comis
        sprRealizadoEntRec.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //25-observacao
        sprRealizadoEntRec.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //26-id
        sprRealizadoEntRec.setPermiteInclusao(false);
        sprRealizadoEntRec.setPermiteExclusao(false);
        sprRealizadoEntRec.configuraSpread();
        sprRealizadoEntPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //0-doc
        sprRealizadoEntPag.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //1-number
        sprRealizadoEntPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //2-parcela
        sprRealizadoEntPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //3-serie
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //4-vctoNominal
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //5-vctoReal
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Baixa").setEditavel(false).setLarguraTexto(10)); //6-dtBaixa
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Pagamento").setEditavel(false).setLarguraTexto(10)); //7-dtPgto
        sprRealizadoEntPag.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //8-dias
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //9-valor
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //10-juros
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //11-multa
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //12-encargos
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //13-desconto
        sprRealizadoEntPag.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setEditavel(false).setLarguraTexto(30)); //14-ctac
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //15-lanc
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //16-emiss
        sprRealizadoEntPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //17-portador
        sprRealizadoEntPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //18-oper
        sprRealizadoEntPag.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //19-nmrBanco
        sprRealizadoEntPag.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //20-previsao
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //21-protCredito
        sprRealizadoEntPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //22-instituicao
        sprRealizadoEntPag.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //23-representante
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true,new Decimal(0),new Decimal(999.99)).setNome("Comis").setEditavel(false).setLarguraTexto(6)); //24-comis
        sprRealizadoEntPag.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //25-observacao
        sprRealizadoEntPag.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //26-id
        sprRealizadoEntPag.setPermiteInclusao(false);
        sprRealizadoEntPag.setPermiteExclusao(false);
        sprRealizadoEntPag.configuraSpread();
        sprEntTes.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //00-doc
        sprEntTes.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("Número").setEditavel(false).setLarguraTexto(6)); //01-number
        sprEntTes.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //02-dtEmiss
        sprEntTes.adicionaColuna(new ColunaData(0,true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10)); //03-dtVcto
        sprEntTes.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //04-dias
        sprEntTes.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //05-valor
        sprEntTes.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //06-banco
        sprEntTes.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //07-agencia
        sprEntTes.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //08-conta
        sprEntTes.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //09-clienteBanco
        sprEntTes.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(10)); //10-dtConc
        sprEntTes.setPermiteInclusao(false);
        sprEntTes.setPermiteExclusao(false);
        sprEntTes.configuraSpread();
        chkNatEntConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        chkNatEntConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtNatEntPgtoI.setExibeDefault(true);
        txtNatEntPgtoF.setExibeDefault(true);
        txtNatEntPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtNatEntPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtNatEntVctoI.setExibeDefault(true);
        txtNatEntVctoF.setExibeDefault(true);
        txtNatEntVctoI.setText("01/01/1900");
        txtNatEntVctoF.setText("31/12/2100");
        //PORTADOR
        controleAb02NatEntIni = new ControleDeNavegacao(Ab02.class);
        controleAb02NatEntIni.adicionaComponente(nvgAb02NatEntI,"ab02codigo");
        controleAb02NatEntIni.adicionaComponente(lblAb02NatEntI,"ab02nome");

        controleAb02NatEntFin = new ControleDeNavegacao(Ab02.class);
        controleAb02NatEntFin.adicionaComponente(nvgAb02NatEntF,"ab02codigo");
        controleAb02NatEntFin.adicionaComponente(lblAb02NatEntF,"ab02nome");

        btlAb02NatEnt.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02NatEntIni,controleAb02NatEntFin);
        //OPERAÇÃO
        controleAb19NatEntIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19NatEntIni.adicionaComponente(nvgAb19NatEntI,"ab19codigo");
        controleAb19NatEntIni.adicionaComponente(lblAb19NatEntI,"ab19descr");

        controleAb19NatEntFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19NatEntFin.adicionaComponente(nvgAb19NatEntF,"ab19codigo");
        controleAb19NatEntFin.adicionaComponente(lblAb19NatEntF,"ab19descr");

        btlAb19NatEnt.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19NatEntIni,controleAb19NatEntFin);
        //DOCUMENTO
        controleAb15NatEntIni = new ControleDeNavegacao(Ab15.class);
        controleAb15NatEntIni.adicionaComponente(nvgAb15NatEntI,"ab15codigo");
        controleAb15NatEntIni.adicionaComponente(lblAb15NatEntI,"ab15nome");

        controleAb15NatEntFin = new ControleDeNavegacao(Ab15.class);
        controleAb15NatEntFin.adicionaComponente(nvgAb15NatEntF,"ab15codigo");
        controleAb15NatEntFin.adicionaComponente(lblAb15NatEntF,"ab15nome");
        btlAb15NatEnt.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15NatEntIni,controleAb15NatEntFin);
        ///TABLES
        sprNatEnt.adicionaColuna(new ColunaString(9).setNome("Natureza").setEditavel(false).setLarguraTexto(9)); //0-codigo
        sprNatEnt.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //1-nome
        sprNatEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //2-receber
        sprNatEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //3-pagar
        sprNatEnt.setColumnColor("Receber", new Color(204,255,255), null);
        sprNatEnt.setColumnColor("Pagar", new Color(255,204,204), null);
        sprNatEnt.setPermiteInclusao(false);
        sprNatEnt.setPermiteExclusao(false);
        sprNatEnt.configuraSpread();
        chkCCEntConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        chkCCEntConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtCCEntPgtoI.setExibeDefault(true);
        txtCCEntPgtoF.setExibeDefault(true);
        txtCCEntPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCCEntPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCCEntVctoI.setExibeDefault(true);
        txtCCEntVctoF.setExibeDefault(true);
        txtCCEntVctoI.setText("01/01/1900");
        txtCCEntVctoF.setText("31/12/2100");
        //PORTADOR
        controleAb02CCEntIni = new ControleDeNavegacao(Ab02.class);
        controleAb02CCEntIni.adicionaComponente(nvgAb02CCEntI,"ab02codigo");
        controleAb02CCEntIni.adicionaComponente(lblAb02CCEntI,"ab02nome");

        controleAb02CCEntFin = new ControleDeNavegacao(Ab02.class);
        controleAb02CCEntFin.adicionaComponente(nvgAb02CCEntF,"ab02codigo");
        controleAb02CCEntFin.adicionaComponente(lblAb02CCEntF,"ab02nome");

        btlAb02CCEnt.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02CCEntIni,controleAb02CCEntFin);
        //OPERAÇÃO
        controleAb19CCEntIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CCEntIni.adicionaComponente(nvgAb19CCEntI,"ab19codigo");
        controleAb19CCEntIni.adicionaComponente(lblAb19CCEntI,"ab19descr");

        controleAb19CCEntFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CCEntFin.adicionaComponente(nvgAb19CCEntF,"ab19codigo");
        controleAb19CCEntFin.adicionaComponente(lblAb19CCEntF,"ab19descr");

        btlAb19CCEnt.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19CCEntIni,controleAb19CCEntFin);
        //DOCUMENTO
        controleAb15CCEntIni = new ControleDeNavegacao(Ab15.class);
        controleAb15CCEntIni.adicionaComponente(nvgAb15CCEntI,"ab15codigo");
        controleAb15CCEntIni.adicionaComponente(lblAb15CCEntI,"ab15nome");

        controleAb15CCEntFin = new ControleDeNavegacao(Ab15.class);
        controleAb15CCEntFin.adicionaComponente(nvgAb15CCEntF,"ab15codigo");
        controleAb15CCEntFin.adicionaComponente(lblAb15CCEntF,"ab15nome");

        btlAb15CCEnt.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15CCEntIni,controleAb15CCEntFin);
        ///TABLES
        sprCCEnt.adicionaColuna(new ColunaString(9).setNome("C. Custo").setEditavel(false).setLarguraTexto(9)); //0-codigo
        sprCCEnt.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //1-nome
        sprCCEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //2-receber
        sprCCEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //3-pagar
        sprCCEnt.setColumnColor("Receber", new Color(204,255,255), null);
        sprCCEnt.setColumnColor("Pagar", new Color(255,204,204), null);
        sprCCEnt.setPermiteInclusao(false);
        sprCCEnt.setPermiteExclusao(false);
        sprCCEnt.configuraSpread();
        sprEntVales.adicionaColuna(new ColunaInteger(false,true).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprEntVales.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
        sprEntVales.adicionaColuna(new ColunaString().setNome("Dados Consumidor").setEditavel(false).setLarguraTexto(30));
        sprEntVales.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(50));
        sprEntVales.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12));
        sprEntVales.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(9));
        sprEntVales.setPermiteInclusao(false);
        sprEntVales.setPermiteExclusao(false);
        sprEntVales.configuraSpread();
        txtValesEntEmisIni.setExibeDefault(true);
        txtValesEntEmisFin.setExibeDefault(true);
        //ABA ENTIDADE E CONSULTAS  >>  RECEBER/PAGAR  >> CONTAS  >>  REALIZAÇÃO
        tabContas.setMnemonicAt(0, KeyEvent.VK_D);
        tabContas.setMnemonicAt(1, KeyEvent.VK_E);
        chkCtaConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtCtaPgtoI.setExibeDefault(true);
        txtCtaPgtoF.setExibeDefault(true);
        txtCtaPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCtaPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCtaVctoI.setExibeDefault(true);
        txtCtaVctoF.setExibeDefault(true);
        txtCtaVctoI.setText("01/01/1900");
        txtCtaVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02CtaIni = new ControleDeNavegacao(Ab02.class);
        controleAb02CtaIni.adicionaComponente(nvgAb02CtaI,"ab02codigo");
        controleAb02CtaIni.adicionaComponente(lblAb02CtaI,"ab02nome");

        controleAb02CtaFin = new ControleDeNavegacao(Ab02.class);
        controleAb02CtaFin.adicionaComponente(nvgAb02CtaF,"ab02codigo");
        controleAb02CtaFin.adicionaComponente(lblAb02CtaF,"ab02nome");

        btlAb02Cta.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02CtaIni,controleAb02CtaFin);
        //OPERAÇÃO
        controleAb19CtaIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CtaIni.adicionaComponente(nvgAb19CtaI,"ab19codigo");
        controleAb19CtaIni.adicionaComponente(lblAb19CtaI,"ab19descr");

        controleAb19CtaFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CtaFin.adicionaComponente(nvgAb19CtaF,"ab19codigo");
        controleAb19CtaFin.adicionaComponente(lblAb19CtaF,"ab19descr");

        btlAb19Cta.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19CtaIni,controleAb19CtaFin);
        //DOCUMENTO
        controleAb15CtaIni = new ControleDeNavegacao(Ab15.class);
        controleAb15CtaIni.adicionaComponente(nvgAb15CtaI,"ab15codigo");
        controleAb15CtaIni.adicionaComponente(lblAb15CtaI,"ab15nome");

        controleAb15CtaFin = new ControleDeNavegacao(Ab15.class);
        controleAb15CtaFin.adicionaComponente(nvgAb15CtaF,"ab15codigo");
        controleAb15CtaFin.adicionaComponente(lblAb15CtaF,"ab15nome");
        btlAb15Cta.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15CtaIni,controleAb15CtaFin);
        sprCtasDataRealizar.adicionaColuna(new ColunaData(0,true).setNome("Data").setEditavel(false).setLarguraTexto(10)); //0
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //1
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //2
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //3
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //4
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //5
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //6
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //7
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //8
        sprCtasDataRealizar.setColumnColor("Valor (R)", new Color(204,255,255), null);
        sprCtasDataRealizar.setColumnColor("J+M+E-D (R)", new Color(204,255,255), null);
        sprCtasDataRealizar.setColumnColor("A Receber", new Color(153,255,255), null);
        sprCtasDataRealizar.setColumnColor("Valor (P)", new Color(255,204,204), null);
        sprCtasDataRealizar.setColumnColor("J+M+E-D (P)", new Color(255,204,204), null);
        sprCtasDataRealizar.setColumnColor("A Pagar", new Color(255,153,153), null);
        sprCtasDataRealizar.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprCtasDataRealizar.setColumnColor("Saldo", new Color(153,255,153), null);
        sprCtasDataRealizar.setPermiteInclusao(false);
        sprCtasDataRealizar.setPermiteExclusao(false);
        sprCtasDataRealizar.setPermiteOrdenacao(false);
        sprCtasDataRealizar.configuraSpread();
        sprCtasDataRealizado.adicionaColuna(new ColunaData(0,true).setNome("Data").setEditavel(false).setLarguraTexto(10)); //0
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //1
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //2
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Recebido").setEditavel(false).setLarguraTexto(14)); //3
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //4
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //5
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Pago").setEditavel(false).setLarguraTexto(14)); //6
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //7
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //8
        sprCtasDataRealizado.setColumnColor("Valor (R)", new Color(204,255,255), null);
        sprCtasDataRealizado.setColumnColor("J+M+E-D (R)", new Color(204,255,255), null);
        sprCtasDataRealizado.setColumnColor("Recebido", new Color(153,255,255), null);
        sprCtasDataRealizado.setColumnColor("Valor (P)", new Color(255,204,204), null);
        sprCtasDataRealizado.setColumnColor("J+M+E-D (P)", new Color(255,204,204), null);
        sprCtasDataRealizado.setColumnColor("Pago", new Color(255,153,153), null);
        sprCtasDataRealizado.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprCtasDataRealizado.setColumnColor("Saldo", new Color(153,255,153), null);
        sprCtasDataRealizado.setPermiteInclusao(false);
        sprCtasDataRealizado.setPermiteExclusao(false);
        sprCtasDataRealizado.setPermiteOrdenacao(false);
        sprCtasDataRealizado.configuraSpread();
        sprCtasEntRealizar.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //1
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //2
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //3
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //4
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //5
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //6
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //7
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //8
        sprCtasEntRealizar.setColumnColor("Valor (R)", new Color(204,255,255), null);
        sprCtasEntRealizar.setColumnColor("J+M+E-D (R)", new Color(204,255,255), null);
        sprCtasEntRealizar.setColumnColor("A Receber", new Color(153,255,255), null);
        sprCtasEntRealizar.setColumnColor("Valor (P)", new Color(255,204,204), null);
        sprCtasEntRealizar.setColumnColor("J+M+E-D (P)", new Color(255,204,204), null);
        sprCtasEntRealizar.setColumnColor("A Pagar", new Color(255,153,153), null);
        sprCtasEntRealizar.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprCtasEntRealizar.setColumnColor("Saldo", new Color(153,255,153), null);
        sprCtasEntRealizar.setPermiteInclusao(false);
        sprCtasEntRealizar.setPermiteExclusao(false);
        sprCtasEntRealizar.setPermiteOrdenacao(false);
        sprCtasEntRealizar.configuraSpread();
        sprCtasEntRealizado.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //1
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //2
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Recebido").setEditavel(false).setLarguraTexto(14)); //3
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //4
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //5
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Pago").setEditavel(false).setLarguraTexto(14)); //6
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //7
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //8
        sprCtasEntRealizado.setColumnColor("Valor (R)", new Color(204,255,255), null);
        sprCtasEntRealizado.setColumnColor("J+M+E-D (R)", new Color(204,255,255), null);
        sprCtasEntRealizado.setColumnColor("Recebido", new Color(153,255,255), null);
        sprCtasEntRealizado.setColumnColor("Valor (P)", new Color(255,204,204), null);
        sprCtasEntRealizado.setColumnColor("J+M+E-D (P)", new Color(255,204,204), null);
        sprCtasEntRealizado.setColumnColor("Pago", new Color(255,153,153), null);
        sprCtasEntRealizado.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprCtasEntRealizado.setColumnColor("Saldo", new Color(153,255,153), null);
        sprCtasEntRealizado.setPermiteInclusao(false);
        sprCtasEntRealizado.setPermiteExclusao(false);
        sprCtasEntRealizado.setPermiteOrdenacao(false);
        sprCtasEntRealizado.configuraSpread();
        //ABA ENTIDADE E CONSULTAS >> RECEBER/PAGAR >> TESOURARIA
        tabTesouraria.setMnemonicAt(0, KeyEvent.VK_V);
        tabTesouraria.setMnemonicAt(1, KeyEvent.VK_E);
        tabTesouraria.setMnemonicAt(2, KeyEvent.VK_D);
        txtTesVctoI.setExibeDefault(true);
        txtTesVctoF.setExibeDefault(true);
        txtTesVctoI.setText("01/01/1900");
        txtTesVctoF.setText("31/12/2099");
        sprTesVcto.adicionaColuna(new ColunaData(0).setNome("Vencimento").setEditavel(false).setLarguraTexto(7));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("A Receber").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("Recebidos").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("A Pagar").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagos").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.setColumnColor("A Receber", new Color(204,255,255), null);
        sprTesVcto.setColumnColor("A Pagar", new Color(255,204,204), null);
        sprTesVcto.setColumnColor("Recebidos", new Color(255,255,204), null);
        sprTesVcto.setColumnColor("Pagos", new Color(255,255,204), null);
        sprTesVcto.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprTesVcto.setColumnColor("Saldo", new Color(153,255,153), null);
        sprTesVcto.setPermiteInclusao(false);
        sprTesVcto.setPermiteExclusao(false);
        sprTesVcto.setPermiteOrdenacao(false);
        sprTesVcto.configuraSpread();
        sprTesEnt.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprTesEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //1
        sprTesEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Recebidos").setEditavel(false).setLarguraTexto(14)); //2
        sprTesEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //3
        sprTesEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagos").setEditavel(false).setLarguraTexto(14)); //4
        sprTesEnt.setColumnColor("A Receber", new Color(204,255,255), null);
        sprTesEnt.setColumnColor("A Pagar", new Color(255,204,204), null);
        sprTesEnt.setPermiteInclusao(false);
        sprTesEnt.setPermiteExclusao(false);
        sprTesEnt.setPermiteOrdenacao(false);
        sprTesEnt.configuraSpread();
        sprTesDocP.adicionaColuna(new ColunaCheckBox().setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //0-conc
        sprTesDocP.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //1-doc
        sprTesDocP.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("Número").setEditavel(false).setLarguraTexto(6)); //2-number
        sprTesDocP.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //3-dtEmiss
        sprTesDocP.adicionaColuna(new ColunaData(0,true).setNome("Vencimento").setEditavel(false).setLarguraTexto(9)); //4-dtVcto
        sprTesDocP.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //5-dias
        sprTesDocP.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(12)); //6-valor
        sprTesDocP.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //7-banco
        sprTesDocP.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //8-agencia
        sprTesDocP.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //9-conta
        sprTesDocP.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //10-clienteBanco
        sprTesDocP.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(9)); //11-dtConc
        sprTesDocP.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //12-nrDoc
        sprTesDocP.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //13-serieDoc
        sprTesDocP.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //14-parcelaDoc
        sprTesDocP.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(40)); //15-ctac
        sprTesDocP.setPermiteInclusao(false);
        sprTesDocP.setPermiteExclusao(false);
        sprTesDocP.setPermiteOrdenacao(false);
        sprTesDocP.configuraSpread();
        sprTesDocR.adicionaColuna(new ColunaCheckBox().setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //0-conc
        sprTesDocR.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //1-doc
        sprTesDocR.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("Número").setEditavel(false).setLarguraTexto(6)); //2-number
        sprTesDocR.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //3-dtEmiss
        sprTesDocR.adicionaColuna(new ColunaData(0,true).setNome("Vencimento").setEditavel(false).setLarguraTexto(9)); //4-dtVcto
        sprTesDocR.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //5-dias
        sprTesDocR.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(12)); //6-valor
        sprTesDocR.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //7-banco
        sprTesDocR.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //8-agencia
        sprTesDocR.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //9-conta
        sprTesDocR.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //10-clienteBanco
        sprTesDocR.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(9)); //11-dtConc
        sprTesDocR.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //12-nrDoc
        sprTesDocR.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //13-serieDoc
        sprTesDocR.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //14-parcelaDoc
        sprTesDocR.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(40)); //15-ctac
        sprTesDocR.setPermiteInclusao(false);
        sprTesDocR.setPermiteExclusao(false);
        sprTesDocR.setPermiteOrdenacao(false);
        sprTesDocR.configuraSpread();
        //ABA ENTIDADE E CONSULTAS >> RECEBER/PAGAR >> TESOURARIA >> CONTA CORRENTE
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
        sprDa10s.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setLarguraTexto(40).setEditavel(false)); //0-da10nome
        sprDa10s.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(5).setEditavel(false)); //1-da10Banco
        sprDa10s.adicionaColuna(new ColunaString(10).setNome("Agência").setLarguraTexto(10).setEditavel(false)); //2-da10Agencia
        sprDa10s.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(15).setEditavel(false)); //3-da10conta
        sprDa10s.adicionaColuna(new ColunaCheckBox(false).setNome("Disp.").setLarguraTexto(5).setEditavel(false));//4-disp
        sprDa10s.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(16).setEditavel(false)); //5-saldo
        sprDa10s.setPermiteExclusao(false);
        sprDa10s.setPermiteInclusao(false);
        sprDa10s.setPermiteOrdenacao(false);
        sprDa10s.configuraSpread();
        sprDa112s.adicionaColuna(new ColunaCheckBox(false).setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //CON
        sprDa112s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false)); //DATA
        sprDa112s.adicionaColuna(new ColunaString(500).setNome("Histórico").setLarguraTexto(80).setEditavel(false)); //HISTÓRICO
        sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false)); //VALOR
        sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(15).setEditavel(false)); //SALDO
        sprDa112s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
        sprDa112s.setPermiteExclusao(false);
        sprDa112s.setPermiteInclusao(false);
        sprDa112s.setPermiteOrdenacao(false);
        sprDa112s.configuraSpread();
        //ABA ENTIDADE E CONSULTAS  >>  RECEBER/PAGAR   >> NATUREZA FINANCEIRA  >>  PESQUISA
        chkNatConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        chkNatConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtNatPgtoI.setExibeDefault(true);
        txtNatPgtoF.setExibeDefault(true);
        txtNatPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtNatPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtNatVctoI.setExibeDefault(true);
        txtNatVctoF.setExibeDefault(true);
        txtNatVctoI.setText("01/01/1900");
        txtNatVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02NatIni = new ControleDeNavegacao(Ab02.class);
        controleAb02NatIni.adicionaComponente(nvgAb02NatI,"ab02codigo");
        controleAb02NatIni.adicionaComponente(lblAb02NatI,"ab02nome");

        controleAb02NatFin = new ControleDeNavegacao(Ab02.class);
        controleAb02NatFin.adicionaComponente(nvgAb02NatF,"ab02codigo");
        controleAb02NatFin.adicionaComponente(lblAb02NatF,"ab02nome");

        btlAb02Nat.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02NatIni,controleAb02NatFin);
        //OPERAÇÃO
        controleAb19NatIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19NatIni.adicionaComponente(nvgAb19NatI,"ab19codigo");
        controleAb19NatIni.adicionaComponente(lblAb19NatI,"ab19descr");

        controleAb19NatFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19NatFin.adicionaComponente(nvgAb19NatF,"ab19codigo");
        controleAb19NatFin.adicionaComponente(lblAb19NatF,"ab19descr");

        btlAb19Nat.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19NatIni,controleAb19NatFin);
        //DOCUMENTO
        controleAb15NatIni = new ControleDeNavegacao(Ab15.class);
        controleAb15NatIni.adicionaComponente(nvgAb15NatI,"ab15codigo");
        controleAb15NatIni.adicionaComponente(lblAb15NatI,"ab15nome");

        controleAb15NatFin = new ControleDeNavegacao(Ab15.class);
        controleAb15NatFin.adicionaComponente(nvgAb15NatF,"ab15codigo");
        controleAb15NatFin.adicionaComponente(lblAb15NatF,"ab15nome");

        btlAb15Nat.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15NatIni,controleAb15NatFin);
        ///TABLES
        sprDa021s.adicionaColuna(new ColunaString(9).setNome("Natureza").setEditavel(false).setLarguraTexto(9)); //0-codigo
        sprDa021s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //1-nome
        sprDa021s.adicionaColuna(new ColunaDecimal(2,true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //2-receber
        sprDa021s.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //3-pagar
        sprDa021s.setColumnColor("Receber", new Color(204,255,255), null);
        sprDa021s.setColumnColor("Pagar", new Color(255,204,204), null);
        sprDa021s.setPermiteInclusao(false);
        sprDa021s.setPermiteExclusao(false);
        sprDa021s.configuraSpread();
        //ABA ENTIDADE E CONSULTAS  >>  RECEBER/PAGAR   >> CENTRO DE CUSTO  >>  PESQUISA
        chkCCConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        chkCCConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtCCPgtoI.setExibeDefault(true);
        txtCCPgtoF.setExibeDefault(true);
        txtCCPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCCPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCCVctoI.setExibeDefault(true);
        txtCCVctoF.setExibeDefault(true);
        txtCCVctoI.setText("01/01/1900");
        txtCCVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02CCIni = new ControleDeNavegacao(Ab02.class);
        controleAb02CCIni.adicionaComponente(nvgAb02CCI,"ab02codigo");
        controleAb02CCIni.adicionaComponente(lblAb02CCI,"ab02nome");

        controleAb02CCFin = new ControleDeNavegacao(Ab02.class);
        controleAb02CCFin.adicionaComponente(nvgAb02CCF,"ab02codigo");
        controleAb02CCFin.adicionaComponente(lblAb02CCF,"ab02nome");

        btlAb02CC.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02CCIni,controleAb02CCFin);
        //OPERAÇÃO
        controleAb19CCIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CCIni.adicionaComponente(nvgAb19CCI,"ab19codigo");
        controleAb19CCIni.adicionaComponente(lblAb19CCI,"ab19descr");

        controleAb19CCFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CCFin.adicionaComponente(nvgAb19CCF,"ab19codigo");
        controleAb19CCFin.adicionaComponente(lblAb19CCF,"ab19descr");

        btlAb19CC.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19CCIni,controleAb19CCFin);
        //DOCUMENTO
        controleAb15CCIni = new ControleDeNavegacao(Ab15.class);
        controleAb15CCIni.adicionaComponente(nvgAb15CCI,"ab15codigo");
        controleAb15CCIni.adicionaComponente(lblAb15CCI,"ab15nome");

        controleAb15CCFin = new ControleDeNavegacao(Ab15.class);
        controleAb15CCFin.adicionaComponente(nvgAb15CCF,"ab15codigo");
        controleAb15CCFin.adicionaComponente(lblAb15CCF,"ab15nome");

        btlAb15CC.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15CCIni,controleAb15CCFin);
        ///TABLES
        sprDa022s.adicionaColuna(new ColunaString(9).setNome("C. Custo").setEditavel(false).setLarguraTexto(9)); //0-codigo
        sprDa022s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //1-nome
        sprDa022s.adicionaColuna(new ColunaDecimal(2,true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //2-receber
        sprDa022s.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //3-pagar
        sprDa022s.setColumnColor("Receber", new Color(204,255,255), null);
        sprDa022s.setColumnColor("Pagar", new Color(255,204,204), null);
        sprDa022s.setPermiteInclusao(false);
        sprDa022s.setPermiteExclusao(false);
        sprDa022s.configuraSpread();
        //ABA ENTIDADE E CONSULTAS  >>  RECEBER/PAGAR   >> INADIMPLENTES  >>  PESQUISA
        txtInadVctoI.setExibeDefault(true);
        txtInadVctoF.setExibeDefault(true);
        txtInadVctoI.setText("01/01/1900");
        txtInadVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02InadIni = new ControleDeNavegacao(Ab02.class);
        controleAb02InadIni.adicionaComponente(nvgAb02InadI,"ab02codigo");
        controleAb02InadIni.adicionaComponente(lblAb02InadI,"ab02nome");

        controleAb02InadFin = new ControleDeNavegacao(Ab02.class);
        controleAb02InadFin.adicionaComponente(nvgAb02InadF,"ab02codigo");
        controleAb02InadFin.adicionaComponente(lblAb02InadF,"ab02nome");

        btlAb02Inad.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02InadIni,controleAb02InadFin);
        //OPERAÇÃO
        controleAb19InadIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19InadIni.adicionaComponente(nvgAb19InadI,"ab19codigo");
        controleAb19InadIni.adicionaComponente(lblAb19InadI,"ab19descr");

        controleAb19InadFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19InadFin.adicionaComponente(nvgAb19InadF,"ab19codigo");
        controleAb19InadFin.adicionaComponente(lblAb19InadF,"ab19descr");

        btlAb19Inad.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19InadIni,controleAb19InadFin);
        //DOCUMENTO
        controleAb15InadIni = new ControleDeNavegacao(Ab15.class);
        controleAb15InadIni.adicionaComponente(nvgAb15InadI,"ab15codigo");
        controleAb15InadIni.adicionaComponente(lblAb15InadI,"ab15nome");

        controleAb15InadFin = new ControleDeNavegacao(Ab15.class);
        controleAb15InadFin.adicionaComponente(nvgAb15InadF,"ab15codigo");
        controleAb15InadFin.adicionaComponente(lblAb15InadF,"ab15nome");

        btlAb15Inad.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15InadIni,controleAb15InadFin);
        ///TABLES
        sprInadRec.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprInadRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //1
        sprInadRec.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //2
        sprInadRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //3
        sprInadRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //4
        sprInadRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //5
        sprInadRec.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //6
        sprInadRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //7
        sprInadRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(13)); //8
        sprInadRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(13)); //9
        sprInadRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(13)); //10
        sprInadRec.adicionaColuna(new ColunaComboBox(new Object[0],true, 1).setNome("Proteção ao Crédito").setEditavel(false).setLarguraTexto(16)); //11-tipoNegativacao
        sprInadRec.adicionaColuna(new ColunaData(0).setNome("Envio").setEditavel(false).setLarguraTexto(10)); //12-dtEnvioNegativacao
        sprInadRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //13
        sprInadRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //14
        sprInadRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(25)); //15
        sprInadRec.setPermiteInclusao(false);
        sprInadRec.setPermiteExclusao(false);
        sprInadRec.configuraSpread();
        sprInadPag.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprInadPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //1
        sprInadPag.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //2
        sprInadPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //3
        sprInadPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //4
        sprInadPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //5
        sprInadPag.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //6
        sprInadPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //7
        sprInadPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(13)); //8
        sprInadPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(13)); //9
        sprInadPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(13)); //10
        sprInadPag.adicionaColuna(new ColunaComboBox(new Object[0],true, 1).setNome("Proteção ao Crédito").setEditavel(false).setLarguraTexto(16)); //11-tipoNegativacao
        sprInadPag.adicionaColuna(new ColunaData(0).setNome("Envio").setEditavel(false).setLarguraTexto(10)); //12-dtEnvioNegativacao
        sprInadPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //13
        sprInadPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //14
        sprInadPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(60)); //15
        sprInadPag.setPermiteInclusao(false);
        sprInadPag.setPermiteExclusao(false);
        sprInadPag.configuraSpread();
        sprIntBancaria.adicionaColuna(new ColunaString(33).setNome("Entidade").setEditavel(false).setLarguraTexto(33)); //00-ent
        sprIntBancaria.adicionaColuna(new ColunaString(20).setNome("Documento").setEditavel(false).setLarguraTexto(20)); //01-doc
        sprIntBancaria.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //02-number
        sprIntBancaria.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //03-parcela
        sprIntBancaria.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //04-serie
        sprIntBancaria.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(15)); //05-valor
        sprIntBancaria.adicionaColuna(new ColunaString(32).setNome("Banco").setEditavel(false).setLarguraTexto(32)); //06-banco
        sprIntBancaria.adicionaColuna(new ColunaInteger(false).setNome("Nosso Número").setEditavel(false).setLarguraTexto(12)); //07-nrBanco
        sprIntBancaria.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Movimento").setEditavel(false).setLarguraTexto(9)); //08-movimento
        sprIntBancaria.adicionaColuna(new ColunaInteger().setNome("Remessa").setEditavel(false).setLarguraTexto(9)); //09-nrRemessa
        sprIntBancaria.adicionaColuna(new ColunaData(0,true).setNome("Data").setEditavel(false).setLarguraTexto(9)); //10-dtRemessa
        sprIntBancaria.adicionaColuna(new ColunaString().setNome("Histórico Remessa").setEditavel(false).setLarguraTexto(50)); //11-hisRemessa
        sprIntBancaria.adicionaColuna(new ColunaData(0,true).setNome("Retorno").setEditavel(false).setLarguraTexto(9)); //12-dtRetorno
        sprIntBancaria.adicionaColuna(new ColunaString().setNome("Histórico Retorno").setEditavel(false).setLarguraTexto(50)); //13-hisRetorno
        sprIntBancaria.setPermiteInclusao(false);
        sprIntBancaria.setPermiteExclusao(false);
        sprIntBancaria.configuraSpread();
        sprTesouraria.adicionaColuna(new ColunaData(0,true).setNome("Lcto").setEditavel(false).setLarguraTexto(8)); //00-lcto
        sprTesouraria.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(17)); //01-doc
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Banco").setEditavel(false).setLarguraTexto(4)); //02-banco
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Agência").setEditavel(false).setLarguraTexto(7)); //03-agencia
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Conta").setEditavel(false).setLarguraTexto(11)); //04-conta
        sprTesouraria.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("Número").setEditavel(false).setLarguraTexto(6)); //05-numero
        sprTesouraria.adicionaColuna(new ColunaComboBox(new Object[0],true,1).setNome("Status").setEditavel(false).setLarguraTexto(15)); //06-status
        sprTesouraria.adicionaColuna(new ColunaDecimal(2,false).setNome("Entrada").setEditavel(false).setLarguraTexto(10)); //07-entrada
        sprTesouraria.adicionaColuna(new ColunaDecimal(2,false).setNome("Saída").setEditavel(false).setLarguraTexto(10)); //08-saida
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false).setLarguraTexto(50)); //09-historico
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(25)); //10-ctaC
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(25)); //11-clienteBanco
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Entidade (Doc)").setEditavel(false).setLarguraTexto(25)); //12-entidadeDoc
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Documento (Doc)").setEditavel(false).setLarguraTexto(15)); //13-docDoc
        sprTesouraria.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //14-numeroDoc
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //15-serieDoc
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //16-parcelaDoc
        sprTesouraria.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //17-emissaoDoc
        sprTesouraria.adicionaColuna(new ColunaData(0,true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10)); //18-vctoDoc
        sprTesouraria.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(10)); //19-dtConc
        sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idAb15").setVisivel(false)); //20-idAb15
        sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idCtaC").setVisivel(false)); //21-idCtaC
        sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("da11id").setVisivel(false)); //22-idDoc
        sprTesouraria.setPermiteInclusao(false);
        sprTesouraria.setPermiteExclusao(false);
        sprTesouraria.configuraSpread();
        sprVales.adicionaColuna(new ColunaInteger(false,true).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprVales.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
        sprVales.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
        sprVales.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
        sprVales.adicionaColuna(new ColunaString().setNome("Dados Consumidor").setEditavel(false).setLarguraTexto(20));
        sprVales.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(40));
        sprVales.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12));
        sprVales.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(9));
        sprVales.setPermiteInclusao(false);
        sprVales.setPermiteExclusao(false);
        sprVales.configuraSpread();
        txtValesEmisIni.setExibeDefault(true);
        txtValesEmisFin.setExibeDefault(true);
        //ABA ENTIDADE E CONSULTAS >> RECEBER/PAGAR >> ADIANTAMENTOS
        controleDa40AdiantIni = new ControleDeNavegacao(Da40.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                String where = "";
                if (!rdoTpAmbos.isSelected()) {
                    Integer tipoDocumento = rdoTpReceber.isSelected() ? 0 : 1;
                    return ParametrosWhere.createWhere("da40tipo =  " + tipoDocumento);
                }
                return super.getWhereNavegacao(tipo);
            }
        };
        controleDa40AdiantIni.adicionaComponente(nvgDa40AdiantIni, "da40codigo");

        controleDa40AdiantFim = new ControleDeNavegacao(Da40.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                String where = "";
                if (!rdoTpAmbos.isSelected()) {
                    Integer tipoDocumento = rdoTpReceber.isSelected() ? 0 : 1;
                    return ParametrosWhere.createWhere("da40tipo =  " + tipoDocumento);
                }
                return super.getWhereNavegacao(tipo);
            }
        };
        controleDa40AdiantFim.adicionaComponente(nvgDa40AdiantFim, "da40codigo");
        btlDa40Adiant.configurarButtonList(this, "Adiantamentos", new String[]{"da40codigo;Código"}, controleDa40AdiantIni, controleDa40AdiantFim);
        // ENTIDADE
        controleAb80AdiantIni = new ControleDeNavegacao(Ab80.class);
        controleAb80AdiantIni.adicionaComponente(nvgAb80AdiantIni, "ab80codigo");
        controleAb80AdiantIni.adicionaComponente(lblAa80naAdiantIni, "aa80na");

        controleAb80AdiantFim = new ControleDeNavegacao(Ab80.class);
        controleAb80AdiantFim.adicionaComponente(nvgAb80AdiantFim, "ab80codigo");
        controleAb80AdiantFim.adicionaComponente(lblAa80naAdiantFim, "aa80na");

        btlAb80Adiant.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80AdiantIni, controleAb80AdiantFim);
        // TIPO
        rdoTpReceber.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleDa40AdiantIni, controleDa40AdiantFim);
            }
        });
        rdoTpPagar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleDa40AdiantIni, controleDa40AdiantFim);
            }
        });
        rdoTpAmbos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleDa40AdiantIni, controleDa40AdiantFim);
            }
        });
        // TABLES
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Identificação").setEditavel(false).setLarguraTexto(25));
        sprAdiantamentos.adicionaColuna((new ColunaString()).setNome("R/P").setEditavel(false).setLarguraTexto(3)); // 1-tipo
        sprAdiantamentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(29));
        sprAdiantamentos.adicionaColuna(new ColunaDecimal().setNome("Valor Contratual").setEditavel(false).setLarguraTexto(14));
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Saldo").setEditavel(false).setLarguraTexto(6)); // 5-saldo
        sprAdiantamentos.adicionaColuna(new ColunaData().setNome("Vig. Inicial").setEditavel(false).setLarguraTexto(9));
        sprAdiantamentos.adicionaColuna(new ColunaData().setNome("Vig. Final").setEditavel(false).setLarguraTexto(9));
        sprAdiantamentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Contrato").setEditavel(false).setLarguraTexto(17));
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Detalhamento").setEditavel(false).setLarguraTexto(50));
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Observações").setEditavel(false).setLarguraTexto(50));
        sprAdiantamentos.adicionaColuna(new ColunaInteger(true).setNome("da40id").setVisivel(false));
        sprAdiantamentos.setPermiteInclusao(false);
        sprAdiantamentos.setPermiteExclusao(false);
        sprAdiantamentos.configuraSpread();
        // ENTIDADE
        controleDa40ent = new ControleDeNavegacao(Ab80.class);
        controleDa40ent.adicionaComponente(sprAdiantamentos, "ab80codigo", "Entidade", true);
        controleDa40ent.adicionaComponente(sprAdiantamentos, "aa80nome", "Nome");
        // CONTRATO
        controleDa40contrato = new ControleDeNavegacao(Da30.class);
        controleDa40contrato.adicionaComponente(sprAdiantamentos, "da30codigo", "Contrato", true);
        // REALIZADOS PARCELAS
        sprAdiantRealizados.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
        sprAdiantRealizados.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12));
        sprAdiantRealizados.adicionaColuna(new ColunaDecimal().setNome("Saldo").setEditavel(false).setLarguraTexto(12));
        sprAdiantRealizados.adicionaColuna(new ColunaString().setNome("D/C").setEditavel(false).setLarguraTexto(3));
        sprAdiantRealizados.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Conta").setEditavel(false).setLarguraTexto(5));
        sprAdiantRealizados.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(25));
        sprAdiantRealizados.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false).setLarguraTexto(70));
        sprAdiantRealizados.setPermiteInclusao(false);
        sprAdiantRealizados.setPermiteExclusao(false);
        sprAdiantRealizados.configuraSpread();
        // CONTA
        controleDa11ctac = new ControleDeNavegacao(Da10.class);
        controleDa11ctac.adicionaComponente(sprAdiantRealizados, "da10codigo", "Conta", true);
        controleDa11ctac.adicionaComponente(sprAdiantRealizados, "da10nome", "Nome");
        // AMORTIZAÇÕES SRF
        sprAmortSRF.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaData().setNome("Ent/Sai").setLarguraTexto(9).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(12).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Oper").setLarguraTexto(20).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo Oper").setLarguraTexto(23).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(15).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaInteger(true).setNome("Ea01id").setVisivel(false)); // Identificação do SRF
        sprAmortSRF.setPermiteInclusao(false);
        sprAmortSRF.setPermiteExclusao(false);
        sprAmortSRF.configuraSpread();
        // TIPO OPER
        controleEa01tipoSRF = new ControleDeNavegacao(Ab15.class);
        controleEa01tipoSRF.adicionaComponente(sprAmortSRF, "ab15codigo", "Doc.", true);
        controleEa01tipoSRF.adicionaComponente(sprAmortSRF, "ab15nome", "Nome");
        // AMORTIZAÇÕES SCF
        sprAmortSCF.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaData().setNome("Baixa").setLarguraTexto(9).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(12).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(15).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(5));
        sprAmortSCF.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6));
        sprAmortSCF.adicionaColuna(new ColunaInteger(true).setNome("Da02id").setVisivel(false));
        sprAmortSCF.setPermiteInclusao(false);
        sprAmortSCF.setPermiteExclusao(false);
        sprAmortSCF.configuraSpread();
        // TIPO OPER
        controleEa01tipoSCF = new ControleDeNavegacao(Ab15.class);
        controleEa01tipoSCF.adicionaComponente(sprAmortSCF, "ab15codigo", "Doc.", true);
        controleEa01tipoSCF.adicionaComponente(sprAmortSCF, "ab15nome", "Nome");
        super.setComponenteFocoInicial(nvgAb80ent);
        super.setFocusOrder(nvgAb80ent,nvgAa80na,nvgAa80ni
                //ABAREALIZARPAGR
                ,nvgAb15RealizarI,nvgAb15RealizarF,txtRealizarDtEmisIni,txtRealizarDtEmisFim
                ,rdoRealizarVctoReal,rdoRealizarVctoNominal,txtRealizarVctoI,txtRealizarVctoF
                ,nvgAb02RealizarI,nvgAb02RealizarF,nvgAb19RealizarI,nvgAb19RealizarF
                ,rdoRealizarRealPrev,rdoRealizarPrevisao,rdoRealizarReal
                ,btnRealizarEnt
                //ABAREALIZADOPAGR
                ,nvgAb15RealizadoI,nvgAb15RealizadoF,txtRealizadoDtEmisIni,txtRealizadoDtEmisFim
                ,txtRealizadoPgtoI,txtRealizadoPgtoF
                ,nvgAb02RealizadoI,nvgAb02RealizadoF,nvgAb19RealizadoI,nvgAb19RealizadoF
                ,chkRealizadoEntBaixados,btnRealizadoEnt
                //ABANATUREZAPAGR
                ,nvgAb15NatEntI,nvgAb15NatEntF
                ,rdoNatEntRealPrev,rdoNatEntPrevisao,rdoNatEntReal
                ,nvgAb02NatEntI,nvgAb02NatEntF,chkNatEntConsVcto,rdoNatEntVctoReal,rdoNatEntVctoNominal,txtNatEntVctoI,txtNatEntVctoF
                ,nvgAb19NatEntI,nvgAb19NatEntF,chkNatEntConsPgto,txtNatEntPgtoI,txtNatEntPgtoF
                ,btnNatEntMostrar
                //ABACENTROCUSTOPAGR
                ,nvgAb15CCEntI,nvgAb15CCEntF,rdoCCEntRealPrev,rdoCCEntPrevisao,rdoCCEntReal
                ,nvgAb02CCEntI,nvgAb02CCEntF,chkCCEntConsVcto,rdoCCEntVctoReal,rdoCCEntVctoNominal,txtCCEntVctoI,txtCCEntVctoF
                ,nvgAb19CCEntI,nvgAb19CCEntF,chkCCEntConsPgto,txtCCEntPgtoI,txtCCEntPgtoF
                ,btnCCEntMostrar
                //ABACONTAPAGR
                ,nvgAb15CtaI,nvgAb15CtaF,nvgAb02CtaI,nvgAb02CtaF
                ,nvgAb19CtaI,nvgAb19CtaF
                ,txtCtaPgtoI,txtCtaPgtoF,chkCtaConsVcto,rdoCtaVctoReal,rdoCtaVctoNominal
                ,txtCtaVctoI,txtCtaVctoF,rdoCtaRealPrev,rdoCtaPrevisao,rdoCtaReal
                ,btnCtaMostrar
                //ABATESOURARIAPAGR
                ,txtTesVctoI,txtTesVctoF,txtTesNumI,txtTesNumF
                ,rdoTesNaoConc,rdoTesConc,rdoTesAmbos
                ,btnTesMostrar
                //ABACONTACORRENTEPAGR
                ,txtMesAnoSaldo,btnSaldosCtas,nvgDa10CtaC,txtPeriodoCtaIni
                ,txtPeriodoCtaFin,rdoNaoConc,rdoConc,rdoTodos
                //ABANATUREZAPGTO
                ,nvgAb15NatI,nvgAb15NatF
                ,rdoNatRealPrev,rdoNatPrevisao,rdoNatReal
                ,nvgAb02NatI,nvgAb02NatF,chkNatConsVcto,rdoNatVctoReal,rdoNatVctoNominal,txtNatVctoI,txtNatVctoF
                ,nvgAb19NatI,nvgAb19NatF,chkNatConsPgto,txtNatPgtoI,txtNatPgtoF
                ,btnNatMostrar
                //ABACENTROCUSTOPGTO
                ,nvgAb15CCI,nvgAb15CCF,rdoCCRealPrev,rdoCCPrevisao,rdoCCReal
                ,nvgAb02CCI,nvgAb02CCF,chkCCConsVcto,rdoCCVctoReal,rdoCCVctoNominal,txtCCVctoI,txtCCVctoF
                ,nvgAb19CCI,nvgAb19CCF,chkCCConsPgto,txtCCPgtoI,txtCCPgtoF
                ,btnCCMostrar
                //ABAINADIMPLENTESRECEBER
                ,nvgAb15InadI,nvgAb15InadF,nvgAb02InadI,nvgAb02InadF
                ,nvgAb19InadI,nvgAb19InadF,rdoInadVctoReal,rdoInadVctoNominal
                ,txtInadVctoI,txtInadVctoF,btnInadMostrar
                //ABAINTERCAMBIOBANCARIA
                ,sprIntBancaria
                //ABACHEQUESRECEBER
                ,txtCM,txtNumero,txtBanco,txtConta
                ,btnChequeMostrar
                //ABAVALES
                ,txtValesEmisIni,txtValesEmisFin,txtValesPagIni
                ,txtValesPagFin,btnValesMostrar
                //ABAADIANTAMENTOS
                ,rdoTpAmbos,rdoTpReceber,rdoTpPagar,nvgDa40AdiantIni,nvgDa40AdiantFim,nvgAb80AdiantIni,nvgAb80AdiantFim
                ,txtDataAdiantIni,txtDataAdiantFim,btnAdiantamentosMostrar);
    }
}
